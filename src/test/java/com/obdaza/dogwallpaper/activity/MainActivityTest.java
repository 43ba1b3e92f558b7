/*
 * Drives the main screen under Robolectric through its navigation drawer. It checks which fragment
 * fills the container, which menu item is checked, the toolbar and activity titles, and which
 * intents the other items start. start() builds a fresh activity and takes the drawer's menu
 * before each test. select() fires one item, runs pending main-thread work and returns the intent
 * that item started, or null. Started intents are removed as they are read, so each select() sees
 * only what its own item started.
 */
package com.obdaza.dogwallpaper.activity;

import static com.obdaza.dogwallpaper.TestSupport.appOf;
import static com.obdaza.dogwallpaper.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.fragment.AboutFragment;
import com.obdaza.dogwallpaper.fragment.CategoryFragment;
import com.obdaza.dogwallpaper.fragment.PrivacyFragment;
import com.obdaza.dogwallpaper.fragment.WallpaperListFragment;
import com.obdaza.dogwallpaper.model.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both are rebuilt in start() before every test, so no screen or menu state carries from one
     * test into the next.
     */
    private MainActivity activity;
    private Menu menu;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume. idle() then runs work
        // posted during startup, such as a committed fragment change, so the first screen is in
        // place before any check.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    private Fragment shown() {
        // Returns whichever fragment occupies the container view now, or null if none has been
        // added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Intent select(int itemId) {
        // Goes through the menu's item-selected handling as a tap on the drawer item would. The
        // idle() after it lets any fragment change it committed take effect.
        menu.performIdentifierAction(itemId, 0);
        idle();
        // getNextStartedActivity removes the intent it returns, so a later call will not see it
        // again.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarDrawerAndFirstItemsScreen() {
        // The first screen is the categories list, titled after its drawer item, with the first
        // item of the menu checked.
        assertEquals("Categories", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertTrue(shown() instanceof CategoryFragment);
        assertTrue(menu.getItem(0).isChecked());
    }

    @Test
    public void eachContentItemShowsItsScreenAndComingBackListsCategoriesOnce() {
        // The two arrays pair by index. The round trip ends on categories so the row count below
        // can show what revisiting that screen did.
        int[] items = {R.id.nav_all_data, R.id.nav_privacy, R.id.nav_about, R.id.nav_category};
        Class<?>[] screens = {WallpaperListFragment.class, PrivacyFragment.class, AboutFragment.class, CategoryFragment.class};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertEquals(screens[i], shown().getClass());
            assertTrue(menu.findItem(items[i]).isChecked());
            assertEquals(menu.findItem(items[i]).getTitle(), activity.getTitle());
        }
        RecyclerView categories = activity.findViewById(R.id.recyclerView);
        // One row after coming back means the categories were not added to the list a second time.
        assertEquals(1, categories.getAdapter().getItemCount());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once with no animation, so back is pressed on a fully
        // open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The drawer slides shut over the frames that follow; each frame's draw scrolls it on.
        for (int frame = 0; frame < 50 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // computeScroll moves the closing animation one step, as a draw would. The 50-frame
            // cap stops the loop if the drawer never closes.
            drawer.computeScroll();
            idle();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back must only close the drawer here, not finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateSendAndShareStartTheirIntentsAndKeepTheScreen() {
        // Intents are not checked against installed apps yet, so the rate item's first choice, the
        // store app's market link, starts.
        assertEquals(Uri.parse("market://details?id=com.example.dogwallpaper"), select(R.id.nav_rate).getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dogwallpaper"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, appOf("com.example.browser"));
        // From here on, startActivity throws ActivityNotFoundException for any intent with no
        // matching resolve entry. The market link now fails, and rate ends on the store's web page
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getData(), select(R.id.nav_rate).getData());

        // With no mail app registered, send starts nothing and shows a toast instead.
        assertEquals(null, select(R.id.nav_send));
        assertEquals("No app can perform this action!", ShadowToast.getTextOfLatestToast());
        // This resolve entry names the mail package and the plain-text send type, so the send
        // item's intent can now start.
        Intent mail = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.google.android.gm");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(mail, appOf("com.google.android.gm"));
        Intent sent = select(R.id.nav_send);
        assertEquals("support@sample-studio.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Share needs a handler for a plain-text send that names no package. It carries the app's
        // share text.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), appOf("com.example.chat"));
        Intent shared = select(R.id.nav_share);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(AppData.getShareText(), shared.getStringExtra(Intent.EXTRA_TEXT));

        // Rate, send and share each leave the screen and the checked item on categories.
        assertTrue(shown() instanceof CategoryFragment);
        assertTrue(menu.findItem(R.id.nav_category).isChecked());
    }
}
