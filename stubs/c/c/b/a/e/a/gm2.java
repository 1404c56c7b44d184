// Stand-in for the Google Mobile Ads SDK: the banner's ad manager, with no ad to pause, resume or destroy.
package c.c.b.a.e.a;

public class gm2 {
    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
