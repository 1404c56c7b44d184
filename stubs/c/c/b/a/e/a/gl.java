// Stand-in for the Google Mobile Ads SDK: the main thread's handler.
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class gl {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
