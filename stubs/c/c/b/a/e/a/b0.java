// Stand-in for the Google Mobile Ads SDK: a flag with its default value.
package c.c.b.a.e.a;

public class b0<T> {
    public final T value;

    public b0(T value) {
        this.value = value;
    }
}
