package com.quavarex.marsweather;

import android.view.View;

/**
 * Shares visitCount with its listener, so the count persists across every task that listener
 * posts.
 */
public class HideAdTask implements Runnable {
    public final AdHideListener listener;

    public HideAdTask(AdHideListener listener) {
        this.listener = listener;
    }

    // The first run only counts; every later run hides the ad.
    @Override
    public void run() {
        if (listener.visitCount == 0) {
            listener.visitCount++;
        } else {
            listener.activity.adView.setVisibility(View.GONE);
        }
    }
}
