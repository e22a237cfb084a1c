// Stand-in for Google Mobile Ads' full-screen content callback, under a shortened name.
package h2;

public abstract class c_2 {
    /** The interstitial was dismissed. */
    public abstract void a();
}
