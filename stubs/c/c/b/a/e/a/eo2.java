// Stand-in for the Google Mobile Ads SDK: the status of an SDK that has no initialisation service.
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class eo2 implements InitializationStatus {
    public eo2(do2 mobileAds) {
    }
}
