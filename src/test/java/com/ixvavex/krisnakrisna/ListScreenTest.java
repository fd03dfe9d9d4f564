/*
 * Robolectric tests shared by the nine subject list screens in SCREENS. open() starts a screen and
 * drains the main looper. rowTitles forces a layout tall enough for the RecyclerView to create a
 * child for every row, so a child index equals a list position. type() enters text in the toolbar
 * search and waits for the filter's result from its worker thread. pick() fires a drawer menu item
 * and returns the intent it started. The tests check row counts and titles, the links rows open,
 * search, drawer actions and Back.
 */
package com.ixvavex.krisnakrisna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    /**
     * The store's web page for this package. The shared text must end with it, and Rate must open
     * it when only a browser can handle links.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ixvavex.krisnakrisna";
    /**
     * Order matters: eachScreenShowsAllItsEntriesInOrder matches its expected rows to these
     * screens by position.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            MainActivity.class, MainActivity2.class, MainActivity3.class, MainActivity4.class,
            MathsActivity_10.class, Mscience_10.class, Msocial_10.class, MEnglish_10.class, Msanskrit_10.class);

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out tall enough to hold every row, and reads the rows' titles. */
    private static List<String> rowTitles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // RecyclerView creates children only for rows that fit, so a short height would leave
        // later rows without a child and make the count too small. With 100000 px every row fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<String> titles = new ArrayList<>();
        // The list is unscrolled and children come in layout order, so child i holds row i.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewTitle)).getText().toString());
        }
        return titles;
    }

    private static void type(Activity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // With false the query is not submitted; only the search text changes.
        search.setQuery(text, false);
        // The filter matches on a thread of its own, then publishes on the main thread.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The first idle runs what is already queued. The loop then waits up to 5 seconds while
        // the looper stays empty, until the filter's worker posts its result. The last idle runs
        // publishResults. If the 5 seconds run out, the rows stay as they were.
        main.idle();
        long end = System.currentTimeMillis() + 5000;
        while (main.isIdle() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        main.idle();
    }

    private static Intent pick(Activity activity, int drawerItem) {
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(drawerItem, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachScreenShowsAllItsEntriesInOrder() {
        // Each entry holds the row count, first title and last title of the screen at the same
        // index in SCREENS. Titles are compared exactly, so case and a trailing space matter. For
        // example, MainActivity3 has 18 rows from "Blue print" to "Chemistry in EveryDay Life".
        Object[][] expected = {
                {17, "Blue print", "paper-2019,20"}, {27, "Blue print", "Exam paper 2020"},
                {18, "Blue print", "Chemistry in EveryDay Life"}, {18, "Blue print ", "section D, part-4"},
                {22, "Blue print", "2022 paper"}, {19, "Model Paper1,2", "paper 2022"},
                {23, "Blue print", "paper 22"}, {21, "Blue Print", "Paper 2022"}, {25, "bLUE PRINT", "Eekai 23"}};
        for (int i = 0; i < SCREENS.size(); i++) {
            List<String> rows = rowTitles(open(SCREENS.get(i)));
            String screen = SCREENS.get(i).getSimpleName();
            assertEquals(screen, expected[i][0], rows.size());
            assertEquals(screen, expected[i][1], rows.get(0));
            assertEquals(screen, expected[i][2], rows.get(rows.size() - 1));
        }
        assertEquals(Arrays.asList("Blue print", "M0del Paper 1,2", "Expected paper- 1,2"),
                rowTitles(open(MainActivity.class)).subList(0, 3));
    }

    @Test
    public void tappedRowOpensItsPdf() {
        MainActivity activity = open(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Called only for its layout, so that child views exist before getChildAt.
        rowTitles(activity);
        list.getChildAt(1).findViewById(R.id.cardview).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.productList.get(1).getUrl(), opened.getDataString());
        // The link is percent-encoded: %20 is a space and %2C a comma, so this names the file
        // "MOdel paper 1,2.pdf".
        assertTrue(opened.getDataString().contains("MOdel%20paper%201%2C2.pdf"));
    }

    @Test
    public void tappedRowsOpenTheirOwnChapterNotAnotherOrNone() {
        // Each entry is a screen, a row index and the encoded path its tap must open. %2F is a
        // slash, so "maths%2010%2Fch.4..." means "maths 10/ch.4 quadratic equations.pdf".
        Object[][] rows = {
                {MainActivity.class, 12, "physiscs%2012%2Fch.9.pdf"},
                {MainActivity2.class, 17, "maths%20class%2012%2Fch.8%20part%202.pdf"},
                {MainActivity2.class, 18, "maths%20class%2012%2Fch.9.pdf"},
                {MainActivity4.class, 1, "english%2Fmodel%20paper%201%2C2%2C3%2C4.pdf"},
                {MathsActivity_10.class, 6, "maths%2010%2Fch.4%20quadratic%20equations.pdf"},
                {Mscience_10.class, 11, "science%2010%2Fch.11%20human%20eye%20and%20colourful%20world.pdf"},
                {Msocial_10.class, 10, "social%2010%2Fch.4%20agriculture.pdf"},
                {Msocial_10.class, 19, "social%2010%2Fch.2%20sectors%20of%20the%20indian%20economy.pdf"},
                {Msocial_10.class, 21, "social%2010%2Fch.1.pdf"},
                {MEnglish_10.class, 7, "english%2010%2FSection%20B%20Note%20Making.pdf"}};
        for (Object[] row : rows) {
            Activity activity = open((Class<? extends Activity>) row[0]);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            rowTitles(activity);
            list.getChildAt((Integer) row[1]).findViewById(R.id.cardview).performClick();

            String link = shadowOf(activity).getNextStartedActivity().getDataString();
            // Requiring "?alt=media" right after the expected path means that path must end the
            // file part of the link, not merely occur inside it.
            assertTrue(row[0] + " row " + row[1] + ": " + link, link.contains(row[2] + "?alt=media"));
        }
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndClearingShowsAll() {
        MainActivity3 activity = open(MainActivity3.class);
        // Upper-case text checks that matching ignores case. Every row left must contain
        // "chemistry", and at least one must remain.
        type(activity, "CHEMISTRY");
        List<String> rows = rowTitles(activity);
        assertTrue(rows.size() >= 1);
        for (String title : rows) {
            assertTrue(title, title.toLowerCase().contains("chemistry"));
        }

        // The longer text narrows the list to exactly one title.
        type(activity, "chemistry in");
        assertEquals(Arrays.asList("Chemistry in EveryDay Life"), rowTitles(activity));

        type(activity, "");
        // Empty text matches every title, bringing back all 18 rows of this screen.
        assertEquals(18, rowTitles(activity).size());
    }

    @Test
    public void drawerEntriesOpenPagesStoreAndShare() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            String name = screen.getSimpleName();
            for (int page : new int[] {R.id.nav_privacy_policy, R.id.nav_terms_conditions}) {
                Intent view = pick(activity, page);
                assertEquals(name, Intent.ACTION_VIEW, view.getAction());
                // Privacy policy and terms must each open an https page in a view intent.
                assertTrue(name + " " + view.getData(), view.getDataString().startsWith("https://"));
            }
            // With no resolution checks active, Rate opens the market: link for the package.
            assertEquals(name, "market://details?id=com.ixvavex.krisnakrisna", pick(activity, R.id.nav_rate).getDataString());

            Intent chooser = pick(activity, R.id.nav_share);
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the send intent in EXTRA_INTENT, and its text must end with the
            // store page.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SEND, share.getAction());
            assertTrue(name, share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
        }
    }

    @Test
    public void rateOpensTheStoreWebPageWithoutAStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            // With checkActivities on, starting an intent that nothing resolves throws
            // ActivityNotFoundException. Only the browser is registered, for the web link, so the
            // market: intent fails and the screen must open STORE_PAGE instead.
            shadowOf(activity.getApplication()).checkActivities(true);
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

            assertEquals(screen.getSimpleName(), STORE_PAGE, pick(activity, R.id.nav_rate).getDataString());
        }
    }

    @Test
    public void backOpensTheHomeScreenAndClosesTheList() {
        Intent home = null;
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            activity.onBackPressed();

            home = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getSimpleName(), SecoundActivity.class.getName(), home.getComponent().getClassName());
            // Unlike the home screen, each list screen finishes itself on Back after starting
            // SecoundActivity.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        // Starts SecoundActivity from the last Back intent and checks that it shows the class 10
        // English tile.
        SecoundActivity second = Robolectric.buildActivity(SecoundActivity.class, home).setup().get();
        assertTrue(second.findViewById(R.id.English10Btn).isShown());
    }
}
