package com.quavarex.marsweather;

import android.content.DialogInterface;
import android.widget.Toast;

public class RateOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateOkListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Thanks the user for 4 stars or more; with fewer, opens the feedback form to ask what to
     * improve.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.ratingBar.getRating() >= 4) {
            Toast.makeText(activity, "Thank you for the rating!", Toast.LENGTH_SHORT).show();
        } else {
            activity.openFeedbackForm();
        }
    }
}
