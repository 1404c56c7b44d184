// Stand-in for the Google Mobile Ads SDK: the settings callback.
package c.c.b.a.e.a;

import android.content.Context;

public class co2 {
    public co2(do2 mobileAds, Context context) {
    }
}
