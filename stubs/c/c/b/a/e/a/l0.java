// Stand-in for the Google Mobile Ads SDK: the SDK's flags.
package c.c.b.a.e.a;

import android.content.Context;

public class l0 {
    public static final b0<Boolean> a3 = new b0<>(false);

    public static void a(Context context) {
    }
}
