// Stand-in for the Google Mobile Ads SDK: the SDK's log.
package c.c.b.a.b.k;

import android.util.Log;

public class d {
    private static final String TAG = "Ads";

    public static void t1(String message) {
        Log.i(TAG, message);
    }

    public static void j1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void o1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
