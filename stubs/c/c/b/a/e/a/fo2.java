// Stand-in for the Google Mobile Ads SDK: hands the status to the listener.
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class fo2 implements Runnable {
    private final do2 mobileAds;
    private final OnInitializationCompleteListener listener;

    public fo2(do2 mobileAds, OnInitializationCompleteListener listener) {
        this.mobileAds = mobileAds;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(mobileAds.h);
    }
}
