// Stand-in for the Google Mobile Ads SDK: a banner that serves no ads; a click is a visit to the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.e.a.gm2;
import c.c.b.a.e.a.yn2;

public class AdView extends View {
    public final yn2 b_4 = new yn2();
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void loadAd(AdRequest request) {
        if (b_4.h == null) {
            b_4.h = new gm2();
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
