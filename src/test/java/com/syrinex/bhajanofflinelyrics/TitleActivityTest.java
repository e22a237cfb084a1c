/*
 * Robolectric tests for the bhajan list screen, plus two helpers the other test classes import:
 * open builds, sets up and idles an activity, and titles reads each row's shown text through the
 * adapter. The tests cover a god's list reached from the grid, a list opened without extras, and
 * the favourites list, which follows the IsFavourite column as a bhajan is starred and unstarred.
 */
package com.syrinex.bhajanofflinelyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    MainActivity main;

    @Before
    public void start() {
        new File(MainActivityTest.DB).delete();
        main = open(MainActivity.class, null);
    }

    /**
     * setup drives the activity through create, start, resume and visible; idling afterwards runs
     * whatever was posted during startup, such as the interstitial load callback. A null intent
     * leaves Robolectric to supply a default one.
     */
    static <T extends android.app.Activity> T open(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    static List<String> titles(TitleActivity activity) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = activity.listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with no recycled view inflates each row afresh, so the list holds the text
            // ItemAdapter would display, not the item objects.
            titles.add(((TextView) adapter.getView(i, null, activity.listView)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheGodsBhajansUnderItsNameWithUpArrowAndBanner() {
        main.gridView.performItemClick(null, 0, 0);
        TitleActivity title = open(TitleActivity.class, shadowOf(main).getNextStartedActivity());
        // The first god's list should hold exactly these two titles from the bundled database, in
        // this order.
        assertEquals(Arrays.asList("गणपति वंदन", "मोदक प्रिय गणराज"), titles(title));
        assertEquals("श्री गणेश", title.getSupportActionBar().getTitle());
        assertNotNull(title.adView);
        assertTrue((title.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), title.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void withoutExtrasTheListStaysEmpty() {
        TitleActivity title = open(TitleActivity.class, new Intent(main, TitleActivity.class));
        // The test expects no adapter at all, not an empty one, when the intent carries no extras.
        assertNull(title.listView.getAdapter());
    }

    @Test
    public void favouritesListHoldsStarredBhajansUntilUnstarred() {
        main.gridView.performItemClick(null, 0, 0);
        TitleActivity title = open(TitleActivity.class, shadowOf(main).getNextStartedActivity());
        title.listView.performItemClick(null, 0, 0);
        DescriptionActivity description = open(DescriptionActivity.class, shadowOf(title).getNextStartedActivity());
        // Starring the first bhajan gives the favourites query exactly one row.
        shadowOf(description).clickMenuItem(R.id.action_set_favourite);

        // The favourites intent comes from the home menu; the same intent is reused at the end to
        // open a second list.
        shadowOf(main).clickMenuItem(R.id.action_open_favourite);
        Intent favourites = shadowOf(main).getNextStartedActivity();
        TitleActivity list = open(TitleActivity.class, favourites);
        assertEquals(Arrays.asList("गणपति वंदन"), titles(list));
        list.listView.performItemClick(null, 0, 0);
        DescriptionActivity starred = open(DescriptionActivity.class, shadowOf(list).getNextStartedActivity());
        MenuItem star = ((Toolbar) starred.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_set_favourite);
        assertEquals(R.drawable.enable_star, shadowOf(star.getIcon()).getCreatedFromResId());

        shadowOf(starred).clickMenuItem(R.id.action_set_favourite);
        // A new activity opened with the same intent reads the database again, so the unstar shows
        // up as an empty list.
        assertEquals(Arrays.asList(), titles(open(TitleActivity.class, favourites)));
    }
}
