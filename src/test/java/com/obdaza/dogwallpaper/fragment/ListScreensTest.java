/*
 * Checks the list screens reached from the drawer and the category screen: what each list shows
 * and what a tap on a row starts. main() builds the main activity, picks a drawer item and runs
 * pending work, so the chosen fragment's list is laid out before any check. tap() and swipe() send
 * touches to a list. Each started intent is removed as it is read, so a null means the last touch
 * started nothing.
 */
package com.obdaza.dogwallpaper.fragment;

import static com.obdaza.dogwallpaper.TestSupport.appOf;
import static com.obdaza.dogwallpaper.TestSupport.idle;
import static com.obdaza.dogwallpaper.TestSupport.swipe;
import static com.obdaza.dogwallpaper.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.activity.MainActivity;
import com.obdaza.dogwallpaper.activity.WallpaperByCategoryActivity;
import com.obdaza.dogwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.dogwallpaper.model.AppData;
import com.obdaza.dogwallpaper.model.InfoItem;
import com.obdaza.dogwallpaper.model.Wallpaper;
import com.obdaza.dogwallpaper.util.WallpaperRepository;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private MainActivity main(int itemId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // The fragment change from the drawer item only takes effect once pending main-thread work
        // has run.
        idle();
        return activity;
    }

    @Test
    public void categoriesListOneRowPerCategoryAndATapOpensIt() {
        MainActivity activity = main(R.id.nav_category);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The app data has a single category, so the list lays out one row, labelled dog.
        assertEquals(1, list.getChildCount());
        assertEquals("dog", ((TextView) list.getChildAt(0).findViewById(R.id.category)).getText().toString());

        tap(list, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The tap opens the category screen and passes the category's name in the category extra.
        assertEquals(WallpaperByCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("dog", opened.getStringExtra("category"));
    }

    @Test
    public void categoryScreenShowsOnlyThatCategoryWithABanner() {
        // The categories list holds only dog, so the cat pass checks the empty case: the title is
        // still set, and the grid has no items.
        for (String category : new String[] {"dog", "cat"}) {
            Intent intent = new Intent().putExtra("category", category);
            WallpaperByCategoryActivity activity = Robolectric.buildActivity(WallpaperByCategoryActivity.class, intent).setup().get();
            idle();
            assertEquals(category, activity.getTitle());
            RecyclerView grid = activity.findViewById(R.id.recyclerView);
            int count = 0;
            for (Wallpaper wallpaper : AppData.getWallpapers()) {
                count += wallpaper.getCategory().equals(category) ? 1 : 0;
            }
            assertEquals(count, grid.getAdapter().getItemCount());
            // The screen also leaves its filtered list in the shared repository field. For cat
            // this loop has nothing to check.
            for (Wallpaper wallpaper : WallpaperRepository.wallpapers) {
                assertEquals(category, wallpaper.getCategory());
            }
            ViewGroup banner = activity.findViewById(R.id.bannerContainer);
            // The first child of the banner container must be the ad view. The check is that it is
            // present, not that it filled.
            assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        }
    }

    @Test
    public void allWallpapersGridHoldsEveryOneAndATapOpensItsDetail() {
        MainActivity activity = main(R.id.nav_all_data);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(AppData.getWallpapers().size(), grid.getAdapter().getItemCount());
        assertEquals(AppData.getWallpapers().size(), WallpaperRepository.wallpapers.size());

        // A vertical drag scrolls the grid and must not count as a tap.
        swipe(grid, 100, 300, 0, -200, 100);
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(grid, 3);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The grid position travels as wallpaper_position. -1 is only the default returned if the
        // extra is missing.
        assertEquals(3, opened.getIntExtra("wallpaper_position", -1));
    }

    @Test
    public void aboutShowsEveryItemAndATapOnAContactStartsItsIntent() {
        MainActivity activity = main(R.id.nav_about);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<InfoItem> items = AppData.getInfoItems();
        assertEquals(items.size(), list.getAdapter().getItemCount());
        TextView label = list.getChildAt(0).findViewById(R.id.label);
        TextView value = list.getChildAt(0).findViewById(R.id.value);
        assertEquals(items.get(0).getLabel(), label.getText().toString());
        assertEquals(items.get(0).getValue(), value.getText().toString());

        tap(list, 0);
        // Row 0 is not a contact, so a tap on it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Rows 3, 4 and 5 are mail, web and phone. The first tap on each starts nothing, because
        // no handler exists yet. After a handler is registered, the same tap starts an intent.
        // filterEquals matches action, data, type and component but ignores extras.
        Intent[] expected = {
                new Intent(Intent.ACTION_SEND).setType("text/plain"),
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://sample-studio.example")),
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000000"))};
        for (int i = 0; i < expected.length; i++) {
            tap(list, 3 + i);
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(expected[i], appOf("com.example.app" + i));
            tap(list, 3 + i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertTrue(expected[i].filterEquals(started));
        }
        tap(list, 3);
        // With a mail handler registered, the row's own value is the first EXTRA_EMAIL recipient.
        assertEquals(items.get(3).getValue(), shadowOf(activity).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void privacyShowsThePolicyRenderedFromItsHtml() {
        MainActivity activity = main(R.id.nav_privacy);
        TextView description = activity.findViewById(R.id.description);
        CharSequence text = description.getText();
        assertTrue(text.toString().startsWith("Information Collected\nWe may collect"));
        // The HTML becomes styled text: the heading ends with a line break, and exactly one bold
        // or italic StyleSpan remains.
        assertEquals(1, ((android.text.Spanned) text).getSpans(0, text.length(), StyleSpan.class).length);
    }
}
