// Stand-in for the Google Mobile Ads SDK: wraps one object.
package c.c.b.a.c;

public class b_2<T> {
    public final T object;

    public b_2(T object) {
        this.object = object;
    }
}
