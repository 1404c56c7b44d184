// Stand-in for the Google Mobile Ads SDK: reads flags, each at its default value.
package c.c.b.a.e.a;

public class ol2 {
    public static final ol2 j = new ol2();
    public final ol2 f = this;

    public <T> T a(b0<T> flag) {
        return flag.value;
    }
}
