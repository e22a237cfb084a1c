package helper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syrinex.bhajanofflinelyrics.MainActivity;
import com.syrinex.bhajanofflinelyrics.R;

/**
 * When the interstitial is dismissed, drops it, opens the list that the grid tap left in
 * MainActivity.pendingIntent and loads the next interstitial.
 */
public class InterstitialShowCallback extends FullScreenContentCallback {

    public MainActivity mainActivity;

    public InterstitialShowCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        mainActivity.interstitialAd = null;
        mainActivity.startActivity(mainActivity.pendingIntent);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(mainActivity, mainActivity.getString(R.string.minterstitialad_ad_unit_id_main), adRequest, new InterstitialLoadCallback(mainActivity));
    }
}
