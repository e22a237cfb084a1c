/*
 * Robolectric tests for the home screen: toolbar, database copy, preloaded interstitial, god grid,
 * the ad-paced grid taps, the overflow menu, the store image and database survival across a
 * restart. Each test deletes the copied database and opens MainActivity through
 * TitleActivityTest.open, which idles the main looper, so the interstitial loaded during startup
 * has already reached interstitialAd. InterstitialAd.load and show both post their callbacks to
 * the main looper, so the tests choose when loading and dismissal happen by idling it.
 */
package com.syrinex.bhajanofflinelyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import data.GodIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same path DatabaseHelper copies to; the other test classes reuse this constant to reset
     * and inspect the file.
     */
    static final String DB = "/data/data/com.syrinex.bhajanofflinelyrics/bhajanofflinelyrics.sqlite";

    MainActivity main;

    @Before
    public void start() {
        new File(DB).delete();
        main = TitleActivityTest.open(MainActivity.class, null);
    }

    /**
     * Taps a cell, then idles the looper so any posted dismissal or reload finishes before the
     * started intent is read; returns null if nothing was started.
     */
    Intent tap(int position) {
        main.gridView.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsBarDatabaseAdAndGods() {
        assertEquals("  हिन्दी भजन संग्रह", main.getSupportActionBar().getTitle());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(R.mipmap.toolbar_icon, shadowOf(toolbar.getLogo()).getCreatedFromResId());
        assertTrue(new File(DB).exists());
        // Non-null only because open idled the looper after startup, which ran the posted
        // onAdLoaded.
        assertNotNull(main.interstitialAd);
        assertEquals(6, main.gridView.getAdapter().getCount());
        View god = main.gridView.getAdapter().getView(0, null, main.gridView);
        assertEquals("श्री गणेश", ((TextView) god.findViewById(R.id.textViewGod)).getText().toString());
    }

    @Test
    public void firstTwoTapsOpenAtOnceThenTheInterstitialComesFirst() {
        InterstitialAd firstAd = main.interstitialAd;
        Intent intent = tap(0);
        assertEquals(TitleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GodIds.ids[0], intent.getStringExtra("god"));
        assertEquals("श्री गणेश", intent.getStringExtra("actionBarTitle"));
        // The test expects the first tap to replace the preloaded ad with another, even though the
        // list opened without showing it.
        assertNotSame(firstAd, main.interstitialAd);
        assertEquals(GodIds.ids[1], tap(1).getStringExtra("god"));

        // Clicked without idling: adState is expected to be 3 and no activity started yet, since
        // the list intent waits in pendingIntent until the dismissal callback runs.
        main.gridView.performItemClick(null, 2, 2);
        assertEquals(3, main.adState);
        assertNull(shadowOf(main).getNextStartedActivity());
        InterstitialAd shownAd = main.interstitialAd;
        // Idling runs the posted dismissal, in which InterstitialShowCallback clears the shown ad,
        // starts the pending list for god 2 and asks for a new interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GodIds.ids[2], shadowOf(main).getNextStartedActivity().getStringExtra("god"));
        assertNotSame(shownAd, main.interstitialAd);

        // With no ad loaded, the test expects the tap to open the list directly whatever adState
        // has reached.
        main.interstitialAd = null;
        assertEquals(GodIds.ids[3], tap(3).getStringExtra("god"));
    }

    @Test
    public void menuSharesRatesAndShowsTheDisclaimer() {
        shadowOf(main).clickMenuItem(R.id.action_share_app);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.share_msg), send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.action_rate_it);
        assertEquals(Uri.parse("market://details?id=com.syrinex.bhajanofflinelyrics"),
                shadowOf(main).getNextStartedActivity().getData());

        shadowOf(main).clickMenuItem(R.id.action_disclaimer);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The AlertDialog title is found by the AppCompat alertTitle id, the message by
        // android.R.id.message.
        assertEquals("Disclaimer", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(main.getString(R.string.discl), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void audioBhajanImageOpensTheStorePage() {
        main.findViewById(R.id.img_audio_bhajan_ad).performClick();
        // Robolectric does not check for handlers by default, so the market URI is started as it
        // is.
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void storePageFallsBackToHttpsWhenNothingHandlesMarket() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syrinex.bhaktisonghindioffline"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https intent gets a handler; with checkActivities on, starting the market URI
        // throws ActivityNotFoundException, and the test expects MainActivity to start this web
        // URL instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.img_audio_bhajan_ad).performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void restartKeepsTheCopiedDatabase() {
        // Marks a favourite in the copied file, then builds a second MainActivity; createDatabase
        // returns early when the file exists, so the mark is not overwritten by a new copy from
        // the assets.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("update ItemTable set IsFavourite = 1 where _id = 1");
        db.close();
        Robolectric.buildActivity(MainActivity.class).setup();
        db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.longForQuery(db, "select IsFavourite from ItemTable where _id = 1", null));
        db.close();
    }
}
