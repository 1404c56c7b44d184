/*
 * Handles a dialog's OK button by dismissing that dialog, and AboutOkListener reuses this by only
 * passing its activity up.
 */
package com.quavarex.marsweather;

import android.content.DialogInterface;

public class IntroOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public IntroOkListener(MainActivity activity) {
        this.activity = activity;
    }

    // OK closes the dialog.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
