/*
 * Robolectric tests for the bhajan page: each test starts from a freshly copied database and walks
 * home grid to first god to first bhajan, then checks the shown text, the font buttons, the
 * favourite star and sharing. Each activity is built through TitleActivityTest.open, which idles
 * the main looper so posted callbacks have run before the asserts.
 */
package com.syrinex.bhajanofflinelyrics;

import static com.syrinex.bhajanofflinelyrics.TitleActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    DescriptionActivity description;

    @Before
    public void start() {
        // Deleting the copied file makes MainActivity copy it again from the assets, so a
        // favourite set by one test cannot leak into the next.
        new File(MainActivityTest.DB).delete();
        MainActivity main = open(MainActivity.class, null);
        // The first tap after startup opens the list at once, as MainActivityTest expects, so a
        // started intent is there to read.
        main.gridView.performItemClick(null, 0, 0);
        // Each next started intent is replayed into a real activity, as the launcher would.
        TitleActivity title = open(TitleActivity.class, shadowOf(main).getNextStartedActivity());
        title.listView.performItemClick(null, 0, 0);
        description = open(DescriptionActivity.class, shadowOf(title).getNextStartedActivity());
    }

    @Test
    public void showsTheBhajanWithTheScreenKeptOnAndBanner() {
        assertTrue(description.descriptionView.getText().toString().startsWith("हे गणपति, मंगल करो,"));
        assertEquals("गणपति वंदन", description.getSupportActionBar().getTitle());
        assertTrue((description.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertNotNull(description.adView);
    }

    @Test
    public void fontButtonsChangeTheTextSizeByHalfAPixel() {
        float size = description.descriptionView.getTextSize();
        description.fontIncreaseButton.performClick();
        // Each click moves the size by 0.5; one increase then two decreases end half a unit below
        // the start, e.g. 42.0 to 42.5 to 42.0 to 41.5.
        assertEquals(size + 0.5f, description.descriptionView.getTextSize(), 0.001f);
        description.fontDecreaseButton.performClick();
        description.fontDecreaseButton.performClick();
        assertEquals(size - 0.5f, description.descriptionView.getTextSize(), 0.001f);
    }

    @Test
    public void starTogglesTheFavouriteInTheDatabase() {
        Menu menu = ((Toolbar) description.findViewById(R.id.toolbar)).getMenu();
        MenuItem star = menu.findItem(R.id.action_set_favourite);
        // The star starts off because the database was just copied; one toggle should change the
        // icon, show the toast and set IsFavourite on row 1.
        assertEquals(R.drawable.ic_action_disable_star, shadowOf(star.getIcon()).getCreatedFromResId());
        menu.performIdentifierAction(R.id.action_set_favourite, 0);
        assertEquals(R.drawable.enable_star, shadowOf(star.getIcon()).getCreatedFromResId());
        assertEquals("Operation Performed Successfully", ShadowToast.getTextOfLatestToast());
        // Reads the file directly and read-only, to prove the toggle reached the database and not
        // just the menu icon.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(MainActivityTest.DB, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.longForQuery(db, "select IsFavourite from ItemTable where _id = 1", null));
        db.close();
    }

    @Test
    public void shareSendsTheTextWithTheFooter() {
        shadowOf(description).clickMenuItem(R.id.action_share_content);
        // The send intent is taken out of the started intent's EXTRA_INTENT.
        Intent send = shadowOf(description).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // startsWith rather than equals leaves room for any text after the footer.
        assertTrue(text.startsWith(description.bhajan.description + "\n\nShared By : Hindi Bhajan App"));
    }
}
