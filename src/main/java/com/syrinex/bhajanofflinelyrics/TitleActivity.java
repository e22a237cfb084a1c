/*
 * Lists the bhajans of one category, or the saved favourites, and opens the chosen one in
 * DescriptionActivity. onCreate reads the "god" and "actionBarTitle" extras, opens the SQLite file
 * read-write, turns each matching ItemTable row into a BhajanItem, closes cursor and database, and
 * hands the list to ItemAdapter. The banner ad loads only after Mobile Ads initialization
 * completes, so adView is assigned asynchronously and onDestroy checks it for null first.
 */
package com.syrinex.bhajanofflinelyrics;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import helper.BhajanItem;
import helper.DatabaseHelper;
import helper.ItemAdapter;

import java.util.ArrayList;
import java.util.Map;

public class TitleActivity extends AppCompatActivity {

    public Context appContext;
    /**
     * Only its database field is used here; it gets a freshly opened handle that is closed again
     * before onCreate returns.
     */
    public DatabaseHelper dbHelper;
    public AdView adView;

    public String godType;
    public String actionBarTitle;

    public Intent detailIntent;

    public ListView listView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //show the back button
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        appContext = getApplicationContext();

        // get a handle on the Listview on this activity.
        listView = findViewById(R.id.listView);
        // get a handle on sqlite database instance.
        dbHelper = new DatabaseHelper(appContext);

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

                adView = findViewById(R.id.adView);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);

                adView.loadAd(adRequest);
            }
        });

        // we will find out the god from which the user has selected the category
        // with bhajan titles.
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded: the title stays at its default and the list gets no
        // adapter or click listener.
        if (extras != null) {

            actionBarTitle = extras.getString("actionBarTitle");
            godType = extras.getString("god");
            getSupportActionBar().setTitle(actionBarTitle);

            // load the bhajan titles of the selected god, or the favourites
            ArrayList<BhajanItem> list = new ArrayList<>();
            Log.d("ak", "Opening /data/data/com.syrinex.bhajanofflinelyrics/bhajanofflinelyrics.sqlite");
            // The file is opened by absolute path. It is closed once the rows are copied, so the
            // adapter holds plain objects rather than a live cursor.
            dbHelper.database = SQLiteDatabase.openDatabase("/data/data/com.syrinex.bhajanofflinelyrics/bhajanofflinelyrics.sqlite", null,
                    SQLiteDatabase.OPEN_READWRITE);
            Cursor cursor;
            // The match ignores case, so "favourite" sent from MainActivity selects this branch.
            if (godType.equalsIgnoreCase("Favourite")) {
                // Any positive flag counts, in line with the > 0 test applied to IsFavourite when
                // each row is read below.
                cursor = dbHelper.database.rawQuery("select * from ItemTable where isFavourite > 0 ", null);
            } else {
                // godType is bound as a parameter. With no wildcard in it, LIKE matches the whole
                // value while ignoring ASCII case, so "abc" would match a row typed "ABC".
                cursor = dbHelper.database.rawQuery("select * from ItemTable where sType like ?", new String[]{godType});
            }
            // moveToFirst returns false on an empty result, which skips the loop and leaves the
            // list empty.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    BhajanItem bhajan = new BhajanItem();
                    // The id column is read as text and parsed, so a non-numeric value would throw
                    // NumberFormatException here.
                    bhajan.id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
                    bhajan.type = cursor.getString(cursor.getColumnIndex("sType"));
                    bhajan.title = cursor.getString(cursor.getColumnIndex("sTitle"));
                    bhajan.description = cursor.getString(cursor.getColumnIndex("sDescription"));
                    // The column holds an integer flag, and any value above 0 becomes true.
                    bhajan.isFavourite = cursor.getInt(cursor.getColumnIndex("IsFavourite")) > 0;
                    list.add(bhajan);
                    cursor.moveToNext();
                    Log.d("ak", bhajan.title + bhajan.type);
                }
            }
            cursor.close();
            dbHelper.database.close();

            final ItemAdapter adapter = new ItemAdapter(appContext, list);

            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {
                    // The adapter returns the BhajanItem itself. It travels as a Serializable
                    // extra under "item", the key DescriptionActivity reads it back from.
                    BhajanItem item = (BhajanItem) parent.getAdapter().getItem(position);
                    detailIntent = new Intent(appContext, DescriptionActivity.class);
                    detailIntent.putExtra("item", item);
                    startActivity(detailIntent);
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        // adView is only assigned inside the ads initialization callback, so it is still null if
        // the screen closes before that runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
