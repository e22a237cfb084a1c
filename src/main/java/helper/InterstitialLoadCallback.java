package helper;

import com.syrinex.bhajanofflinelyrics.MainActivity;

/**
 * Hands a loaded interstitial to MainActivity, where the grid's ad branch shows it.
 */
public class InterstitialLoadCallback extends h2.b_2 {

    public MainActivity mainActivity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(h2.a_2 interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
    }
}
