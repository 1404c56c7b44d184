// Stand-in for the Google Mobile Ads SDK: holds the banner's ad manager.
package c.c.b.a.e.a;

public class yn2 {
    public gm2 h;
}
