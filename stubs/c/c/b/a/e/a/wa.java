// Stand-in for the Google Mobile Ads SDK: the adapter initialiser, with no adapters.
package c.c.b.a.e.a;

import android.content.Context;

public class wa {
    public static wa b;

    public void a(Context context, String appId) {
    }
}
