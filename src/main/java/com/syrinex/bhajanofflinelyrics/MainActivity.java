/*
 * Shows the home screen: a grid of categories whose taps open TitleActivity with the chosen
 * category, plus menu actions for sharing, rating, a disclaimer and the favourites list. onCreate
 * prepares the bundled database through DatabaseHelper and initializes the Mobile Ads SDK. Once
 * that completes, it requests an interstitial and hands the load result to
 * InterstitialLoadCallback along with this activity. The grid handler and the two ad callbacks
 * share pendingIntent and interstitialAd. Each tap stores its intent first, then either starts it
 * at once or shows the loaded interstitial and leaves the intent waiting for
 * InterstitialShowCallback.
 */
package com.syrinex.bhajanofflinelyrics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import data.GodIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import helper.DatabaseHelper;
import helper.GodGridAdapter;
import helper.InterstitialLoadCallback;
import helper.InterstitialShowCallback;

import java.io.IOException;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    public Context appContext;
    public GridView gridView;
    /**
     * Counts grid taps that took the direct branch. The first two taps take 0 to 2. From
     * the third tap on, openCount > 1 always holds, so every later tap takes the ad branch.
     */
    public int openCount = 0;

    /**
     * Overwritten on every grid tap. In the ad branch with an interstitial loaded, the intent is
     * only left here and started by InterstitialShowCallback when the ad is dismissed.
     */
    public Intent pendingIntent;

    /**
     * Null until an interstitial has loaded, and again once it is dismissed, so the show branch
     * checks it first.
     */
    public InterstitialAd interstitialAd;

    /**
     * Set to -1 whenever a grid tap takes the direct branch and to 3 whenever it takes the ad
     * branch.
     */
    public int adState = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //noinspection ConstantConditions
        getSupportActionBar().setTitle("  हिन्दी भजन संग्रह");

        Log.d("myApp", "onCreateCalled");
        appContext = getApplicationContext();
        getSupportActionBar().setIcon(ContextCompat.getDrawable(appContext, R.mipmap.toolbar_icon));

        // An IOException from the try block is only printed, so startup carries on and the grid
        // still appears even if the database step failed.
        DatabaseHelper dba = null;
        try {
            dba = new DatabaseHelper(appContext);
            dba.createDatabase();
        } catch (IOException io) {
            io.printStackTrace();
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> adapterStatusMap =
                        initializationStatus.getAdapterStatusMap();
                for (String adapter : adapterStatusMap.keySet()) {
                    AdapterStatus status = adapterStatusMap.get(adapter);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapter, status.getDescription(),
                            status.getLatency()));
                }

                // The first interstitial request is made here rather than straight in onCreate, so
                // that it runs only after the SDK reports initialization complete.
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);

                // The load result arrives later through InterstitialLoadCallback, so a tap made
                // before it finishes finds interstitialAd still null and opens the list directly.
                InterstitialAd.load(MainActivity.this, getString(R.string.minterstitialad_ad_unit_id_main), adRequest, new InterstitialLoadCallback(MainActivity.this));
            }
        });

        gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new GodGridAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // The same position indexes both GodIds.ids and the grid adapter, so the two must
                // list categories in the same order; for example, tapping position 2 sends
                // GodIds.ids[2] as "god" and the adapter's item 2 as the title.
                pendingIntent = new Intent(MainActivity.this.getApplicationContext(), TitleActivity.class);
                pendingIntent.putExtra("god", GodIds.ids[position]);
                pendingIntent.putExtra("actionBarTitle", (String) parent.getAdapter().getItem(position));

                if(openCount > 1)
                {
                    // Show the interstitial ad
                    if (interstitialAd != null) {

                        interstitialAd.show(MainActivity.this);

                        // InterstitialShowCallback receives this activity, which is how it reaches
                        // the intent left in pendingIntent.
                        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(MainActivity.this));
                    } else {
                        // No ad is loaded, so the tap opens the list at once. This branch makes no
                        // new load request, which only happens on the direct branch.
                        startActivity(pendingIntent);
                    }

                    adState = 3;
                }
                else
                {
                    // Each direct tap starts another interstitial load, so an ad has had time to
                    // arrive before the third tap, when the ad branch first runs.
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);

                    InterstitialAd.load(MainActivity.this, getString(R.string.minterstitialad_ad_unit_id_main), adRequest, new InterstitialLoadCallback(MainActivity.this));
                    adState = -1;
                    openCount++;

                    // Show on screen
                    startActivity(pendingIntent);
                }
            }
        });

        ImageView audioBhajanAd = findViewById(R.id.img_audio_bhajan_ad);
        audioBhajanAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market scheme opens the store app. If no activity handles it,
                    // startActivity throws, and the catch opens the same listing over https
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syrinex.bhaktisonghindioffline")));
                } catch (Exception ignore) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syrinex.bhaktisonghindioffline")));
                }
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent = null;
        // Share and favourites return true themselves. Rate and disclaimer break out and return
        // whatever the superclass reports, as any unmatched item does.
        switch (item.getItemId()) {
            case R.id.action_share_app:
                String shareBody = getResources().getString(R.string.share_msg);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser lists every app that accepts plain text and
                // lets the user pick one on each share.
                intent = Intent.createChooser(sharingIntent, "Share via");
                startActivity(intent);
                return true;

            case R.id.action_rate_it:
                // The running package name is used, so the rate link always points at the
                // installed app's own listing.
                String appName = appContext.getPackageName();
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + appName));
                try {
                    startActivity(intent);
                } catch (Exception ignore) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
                break;
            case R.id.action_disclaimer:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                alertDialogBuilder.setTitle("Disclaimer");
                alertDialogBuilder.setMessage(getResources().getString(R.string.discl));
                // A null listener still shows the Ok button, and pressing it just dismisses the
                // dialog.
                alertDialogBuilder.setPositiveButton("Ok", null);
                alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
                alertDialogBuilder.create().show();
                break;
            case R.id.action_open_favourite:
                intent = new Intent(getApplicationContext(), TitleActivity.class);
                // TitleActivity compares this value case-insensitively with "Favourite" and then
                // loads the flagged items instead of a category.
                intent.putExtra("god", "favourite");
                intent.putExtra("actionBarTitle", "मेरे पसंदीदा (Favourite)");
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Only delegates to the superclass; this screen holds no banner AdView to destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
