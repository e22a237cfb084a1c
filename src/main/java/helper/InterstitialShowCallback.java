package helper;

import com.syrinex.bhajanofflinelyrics.MainActivity;
import com.syrinex.bhajanofflinelyrics.R;

import b2.e;

/**
 * When the interstitial is dismissed, drops it, opens the list that the grid tap left in
 * MainActivity.pendingIntent and loads the next interstitial.
 */
public class InterstitialShowCallback extends h2.c_2 {

    public MainActivity mainActivity;

    public InterstitialShowCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a() {
        mainActivity.interstitialAd = null;
        mainActivity.startActivity(mainActivity.pendingIntent);

        e.a_2 builder = new e.a_2();
        e adRequest = new e(builder);
        h2.a_2.a(mainActivity, mainActivity.getString(R.string.minterstitialad_ad_unit_id_main), adRequest, new InterstitialLoadCallback(mainActivity));
    }
}
