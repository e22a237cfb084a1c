package helper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syrinex.bhajanofflinelyrics.MainActivity;

/**
 * Hands a loaded interstitial to MainActivity, where the grid's ad branch shows it.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public MainActivity mainActivity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
    }
}
