/*
 * Drives MainActivity under Robolectric as a user would: launching with and without a network,
 * picking toolbar menu items, opening the drawer with the navigation button, tapping drawer rows
 * and following store links. Each test checks the visible effects: the latest toast, the next
 * started intent, the exit dialog and whether the activity is finishing.
 */
package com.brilevel.mask.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clearing the active network before the activity is built makes its startup check see no
     * connection. The package manager's launch intent starts it as the launcher would, and setup()
     * takes it through create, start and resume.
     */
    private MainActivity launch(boolean connected) {
        if (!connected) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                    .setActiveNetworkInfo(null);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brilevel.mask.wallpapers");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case, so the
     * first match wins; no match at all throws IndexOutOfBoundsException.
     */
    private void click(View root, String text, int flags) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, flags);
        views.get(0).performClick();
    }

    /**
     * Pops the oldest started intent not yet read, or null when none is left, so each call
     * consumes one.
     */
    private Intent started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void answerExit(MainActivity activity, int button, boolean finishes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        // Idling runs any work the click posted to the main looper before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(finishes, activity.isFinishing());
    }

    @Test
    public void launchShowsTheGridOfWallpapersInTwoColumns() {
        GridView grid = launch(true).findViewById(R.id.recyclerview);
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        // 52 cells in two columns; the column count reaches the grid through the GridLayoutManager
        // span.
        assertEquals(52, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
    }

    @Test
    public void launchAndRefreshWithoutNetworkSaySo() {
        MainActivity activity = launch(false);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // With no network, action_search restarts MainActivity: the current one finishes, a new
        // one is started, and a second toast appears.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarMenuOpensSettingsAndAsksBeforeExit() {
        MainActivity activity = launch(true);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        answerExit(activity, AlertDialog.BUTTON_NEGATIVE, false);
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        answerExit(activity, AlertDialog.BUTTON_POSITIVE, true);
    }

    @Test
    public void navigationButtonOpensTheDrawerAndBackClosesItThenLeaves() {
        MainActivity activity = launch(true);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(activity.findViewById(R.id.toolbar), "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer; the second, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowsReloadOpenShareAndAsk() {
        MainActivity activity = launch(true);
        View rows = activity.findViewById(R.id.nav_view);
        CustomAdapter shown = activity.adapter;
        click(rows, "Wallpapers", View.FIND_VIEWS_WITH_TEXT);
        // The Wallpapers row installs a fresh adapter rather than keeping the one shown.
        assertNotSame(shown, activity.adapter);
        click(rows, "Settings", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());

        click(rows, "Share", View.FIND_VIEWS_WITH_TEXT);
        Intent chooser = started(activity);
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the ACTION_SEND intent, whose text must end with this app's package
        // id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.brilevel.mask.wallpapers"));

        click(rows, "Exit", View.FIND_VIEWS_WITH_TEXT);
        answerExit(activity, AlertDialog.BUTTON_NEGATIVE, false);

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        click(rows, "Rate us", View.FIND_VIEWS_WITH_TEXT);
        // Rate us from the drawer is expected to start nothing but to close the open drawer.
        assertNull(started(activity));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void storeLinksOpenTheMarketOrElseTheWebPage() {
        MainActivity activity = launch(true);
        activity.rateme();
        // Without checkActivities, Robolectric accepts any started intent, so the market link goes
        // through as is.
        assertEquals("market://details?id=Your Package name!", started(activity).getDataString());

        String[] pages = {"http://play.google.com/store/apps/details?id=com.brilevel.mask.wallpapers",
                "https://play.google.com/store/apps/developer?id=Account Name!"};
        for (String page : pages) {
            shadowOf(activity.getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        }
        // From here, startActivity throws ActivityNotFoundException for an intent that nothing
        // resolves. Only the two web pages are registered, so the market link fails and the
        // assertion expects rateme to fall back to the first page.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.rateme();
        assertEquals(pages[0], started(activity).getDataString());
        activity.MoreApp();
        assertEquals(pages[1], started(activity).getDataString());
    }
}
