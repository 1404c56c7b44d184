// Stand-in for the Google Mobile Ads SDK: the adapter creator.
package c.c.b.a.e.a;

public class cb {
}
