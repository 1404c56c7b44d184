/*
 * On each ad click, a HideAdTask runs two seconds later; its first run only counts, and later runs
 * hide the activity's ad view.
 */
package com.quavarex.marsweather;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class AdHideListener extends AdListener {
    public final MainActivity activity;
    public int visitCount = 0;

    public AdHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Handler handler = new Handler();
        handler.postDelayed(new HideAdTask(this), 2000);
    }

}
