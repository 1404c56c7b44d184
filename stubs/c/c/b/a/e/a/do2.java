// Stand-in for the Google Mobile Ads SDK: the shared initialisation state.
package c.c.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class do2 {
    private static do2 instance;
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b_4 = new Object();
    public wm2 c_4;
    public boolean d_3;
    public boolean e;
    public InitializationStatus h;

    public static synchronized do2 e() {
        if (instance == null) {
            instance = new do2();
        }
        return instance;
    }

    public InitializationStatus a() {
        return h;
    }

    // The stand-in's version; it does not end in "0", as a version without an initialisation
    // service does not.
    public String b() {
        return "stand-in-1";
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new wm2();
        }
    }

    public class a_2 {
        public a_2(Object listener) {
        }
    }
}
