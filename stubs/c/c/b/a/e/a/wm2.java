// Stand-in for the Google Mobile Ads SDK: the settings manager, with no initialisation service behind it.
package c.c.b.a.e.a;

import c.c.b.a.c.b_2;

public class wm2 {
    public void m1(do2.a_2 listener) {
    }

    public void B2(cb adapterCreator) {
    }

    public void v0() {
    }

    public void y6(String appId, b_2<?> callback) {
    }
}
