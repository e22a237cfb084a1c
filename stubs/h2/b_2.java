// Stand-in for Google Mobile Ads' interstitial load callback, under a shortened name.
package h2;

public abstract class b_2 {
    /** An interstitial has loaded. */
    public abstract void a(a_2 interstitialAd);
}
