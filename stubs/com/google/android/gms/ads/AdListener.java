// Stand-in for the Google Mobile Ads SDK: onAdClicked() is called when the user visits the ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }
}
