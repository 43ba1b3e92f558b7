/*
 * Opens the wallpaper detail screen at a chosen list position and checks the picture it loads, its
 * next and back buttons, swipe paging and the two ways of setting a wallpaper. open() puts the
 * list in WallpaperRepository's shared static field, then builds the activity with the position in
 * the wallpaper_position extra. Native graphics mode lets real bitmaps be decoded and their pixels
 * read. This lets assertShows() compare the middle pixel of the shown image with the middle pixel
 * of the asset file.
 */
package com.obdaza.dogwallpaper.activity;

import static com.obdaza.dogwallpaper.TestSupport.idle;
import static com.obdaza.dogwallpaper.TestSupport.idleUntil;
import static com.obdaza.dogwallpaper.TestSupport.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.model.AppData;
import com.obdaza.dogwallpaper.model.Wallpaper;
import com.obdaza.dogwallpaper.service.MaterialLiveWallpaperService;
import com.obdaza.dogwallpaper.util.WallpaperRepository;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailActivityTest {
    private WallpaperDetailActivity activity;

    private void open(List<Wallpaper> wallpapers, int position) {
        // This static field is shared by the whole process, and each open() replaces it. It must
        // be set before setup() runs the activity's creation, which shows the entry at the given
        // position.
        WallpaperRepository.wallpapers = wallpapers;
        Intent intent = new Intent().putExtra("wallpaper_position", position);
        activity = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
    }

    private static int middle(Bitmap bitmap) {
        // Integer division picks the middle. For a width of 5 it takes column 2, the true centre.
        // For a width of 4 it takes column 2, the right-hand of the two centre pixels.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Asserts that the image shows the asset's colour, once Glide has loaded it. */
    private void assertShows(String asset) throws Exception {
        ImageView image = activity.findViewById(R.id.image);
        // The image arrives asynchronously, so the test waits until the view holds a
        // BitmapDrawable before reading its pixels.
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        int shown = middle(((BitmapDrawable) image.getDrawable()).getBitmap());
        try (InputStream in = activity.getAssets().open(asset)) {
            int expected = middle(BitmapFactory.decodeStream(in));
            // Each channel may differ by up to 3, which absorbs small shifts from decoding and
            // scaling. A shown red of 200 passes against 198 in the file, but 204 would fail.
            assertTrue(asset, Math.abs(Color.red(shown) - Color.red(expected)) <= 3
                    && Math.abs(Color.green(shown) - Color.green(expected)) <= 3
                    && Math.abs(Color.blue(shown) - Color.blue(expected)) <= 3);
        }
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void loadsTheAssetAndNextAndBackStepThroughTheList() throws Exception {
        open(AppData.getWallpapers(), 0);
        assertShows("images1.jpg");
        // At position 0 there is no earlier wallpaper, so back is GONE. One step forward shows it,
        // and stepping back hides it again.
        assertEquals(View.GONE, visibility(R.id.back_button));
        activity.findViewById(R.id.next_button).performClick();
        assertShows("images2.jpg");
        assertEquals(View.VISIBLE, visibility(R.id.back_button));
        activity.findViewById(R.id.back_button).performClick();
        assertShows("images1.jpg");
        assertEquals(View.GONE, visibility(R.id.back_button));

        open(AppData.getWallpapers(), 79);
        assertShows("images80.jpg");
        // Position 79 holds images80.jpg and is the last entry, so next is GONE while back stays
        // visible.
        assertEquals(View.GONE, visibility(R.id.next_button));
        assertEquals(View.VISIBLE, visibility(R.id.back_button));

        // An out-of-range position such as -1 makes the activity finish instead of showing an
        // entry.
        open(AppData.getWallpapers(), -1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipesStepOnlyWhenFastLongAndLevelEnough() throws Exception {
        open(AppData.getWallpapers(), 1);
        View image = activity.findViewById(R.id.image);
        // From position 1 (images2.jpg), this leftward swipe steps forward to images3.jpg.
        swipe(image, 250, 200, -150, 0, 40);
        assertShows("images3.jpg");
        // Each of these three differs from the accepted swipe in one argument: 1000 instead of 40,
        // a leftward move of 60 instead of 150, or a vertical move of 300. None of them steps, so
        // images3.jpg stays.
        swipe(image, 250, 200, -150, 0, 1000);
        swipe(image, 250, 200, -60, 0, 40);
        swipe(image, 250, 200, -150, 300, 40);
        assertShows("images3.jpg");
        // A rightward swipe steps back one entry.
        swipe(image, 100, 200, 150, 0, 40);
        assertShows("images2.jpg");

        open(AppData.getWallpapers(), 79);
        image = activity.findViewById(R.id.image);
        // At the last entry the leftward swipe has nowhere to go, so the rightward one steps back
        // only once, to images79.jpg.
        swipe(image, 250, 200, -150, 0, 40);
        swipe(image, 100, 200, 150, 0, 40);
        assertShows("images79.jpg");
    }

    @Test
    public void setWallpaperSetsAJpgThroughWallpaperManager() throws Exception {
        open(AppData.getWallpapers(), 0);
        activity.findViewById(R.id.set_wallpaper_button).performClick();
        // The success toast only appears after the work finishes, so the test waits for it before
        // checking that the system wallpaper bitmap was set and the activity is finishing.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wallpaper successfully changed!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setWallpaperHandsAGifToTheLiveWallpaperService() {
        // A file ending in .gif takes the live-wallpaper path. Its path goes into the shared
        // repository field that the live wallpaper service reads, and the system's live-wallpaper
        // chooser opens on the app's own service component.
        open(Collections.singletonList(new Wallpaper("dog", R.drawable.dog, "dancing.gif")), 0);
        activity.findViewById(R.id.set_wallpaper_button).performClick();
        idle();
        assertEquals("dancing.gif", WallpaperRepository.currentWallpaperPath);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, MaterialLiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
