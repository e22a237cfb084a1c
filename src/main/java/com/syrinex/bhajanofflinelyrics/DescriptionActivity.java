package com.syrinex.bhajanofflinelyrics;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import helper.BhajanItem;
import helper.DatabaseHelper;

import java.util.Map;

/**
 * Shows the full text of one bhajan, with buttons to change the text size, a star to toggle
 * favourite and a share action.
 */
public class DescriptionActivity extends AppCompatActivity {

    public Context context;
    public AdView adView;

    /**
     * Replaced in onCreate by the item from the intent. The star icon and the favourite toggle
     * both read isFavourite from this object.
     */
    public BhajanItem bhajan = new BhajanItem();

    public TextView descriptionView;

    public ImageView fontDecreaseButton;
    public ImageView fontIncreaseButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // keep the screen ON by adding this flag to the window. this will enable the screen to stay ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The application context is used for the star drawables, the database helper and the
        // toasts.
        context = getApplicationContext();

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

                // adView is assigned only inside this callback, so it stays null until the
                // callback runs. onDestroy checks for null for that reason.
                adView = findViewById(R.id.adView);
                AdRequest.Builder builder = new AdRequest.Builder();

                AdRequest adRequest = new AdRequest(builder);

                adView.loadAd(adRequest);
            }
        });

        // extract the item from intent which was passed by the previous activity and display the description.
        Bundle extras = getIntent().getExtras();
        // The key "item" must match the one TitleActivity puts. The value is read back as a
        // Serializable BhajanItem.
        bhajan = (BhajanItem) extras.getSerializable("item");
        descriptionView = findViewById(R.id.textViewShowDescription);
        descriptionView.setText(bhajan.description);
        // update the actionbar title as well to show the title on details.
        getSupportActionBar().setTitle(bhajan.title);

        fontDecreaseButton = findViewById(R.id.font_decrease);
        fontIncreaseButton = findViewById(R.id.font_increase);

        // Each tap changes the size by 0.5px, for example 48px becomes 47.5px. No lower or upper
        // limit is applied here. The size is not stored, so each new instance starts from the
        // layout's size.
        fontDecreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                    getTextSize returns the size in pixel while setTextSize needs the size in
                    context-scaled pixels (sp). So we need to convert from px to sp.
                    Simplest way to do this is setting the unit to px. And set the value to how many
                    pixels you want to add / subtract from the current size.

                    Decrementing by 0.5px.
                 */
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.getTextSize() - 0.5f);
            }
        });

        fontIncreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                    getTextSize returns the size in pixel while setTextSize needs the size in
                    context-scaled pixels (sp). So we need to convert from px to sp.
                    Simplest way to do this is setting the unit to px. And set the value to how many
                    pixels you want to add / subtract from the current size.

                    Incrementing by 0.5px.
                 */
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.getTextSize() + 0.5f);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_details, menu);

        // change the star accordingly whether the item is currently a favourite or not by default when this activity loads.
        menu.getItem(0).setIcon(bhajan.isFavourite? ContextCompat.getDrawable(context, R.drawable.enable_star) : ContextCompat.getDrawable(context, R.drawable.ic_action_disable_star));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_set_favourite:
                // Mark this item as favourite or not and save it
                // also change its icon so user can understand that this is set as favourite.
                if(bhajan.isFavourite)
                {
                    bhajan.isFavourite = false;
                    item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_disable_star));
                }
                else
                {
                    bhajan.isFavourite = true;
                    item.setIcon(ContextCompat.getDrawable(context, R.drawable.enable_star));
                }

                // Only the helper's database field is used here. It is opened directly by its
                // absolute path in read-write mode.
                DatabaseHelper dbHelper = new DatabaseHelper(context);
                // update the favourite value of this item in database
                Log.d("ak", "Opening /data/data/com.syrinex.bhajanofflinelyrics/bhajanofflinelyrics.sqlite");
                dbHelper.database = SQLiteDatabase.openDatabase("/data/data/com.syrinex.bhajanofflinelyrics/bhajanofflinelyrics.sqlite",
                        null, SQLiteDatabase.OPEN_READWRITE);
                ContentValues values = new ContentValues();
                // A Boolean is stored by SQLite as 1 or 0. TitleActivity selects favourites with
                // IsFavourite > 0.
                values.put("IsFavourite", bhajan.isFavourite);
                // update returns the number of rows changed. The toast shows only when a row with
                // this _id matched. Otherwise nothing is shown.
                if (dbHelper.database.update("ItemTable", values, "_id=" + bhajan.id, null) > 0) {
                    Toast.makeText(context, "Operation Performed Successfully", Toast.LENGTH_LONG).show();
                }
                dbHelper.database.close();

                break;
            case R.id.action_share_content:
                // create a implicit intent to share this item.
                // if an activity is being monitored for the "android.intent.action.SEND"
                // it will share the bhajan on that activity.
                String shareBody = bhajan.description+"\n\nShared By : Hindi Bhajan App\nhttps://play.google.com/store/apps/details?id=com.syrinex.bhajanofflinelyrics";
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
        }
        // Returns true for every item, including unhandled ones, so the superclass never sees
        // them.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Null until the ad callback in onCreate has run.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

        // remove the flag KEEP_SCREEN_ON as we are done viewing the description of bhajan.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
