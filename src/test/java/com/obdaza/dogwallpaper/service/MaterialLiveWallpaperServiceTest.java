/*
 * Checks that the live wallpaper engine plays a GIF frame by frame on the main looper, but only
 * while it is visible. The shared path is set before the engine is created. The test reads the
 * looper's next scheduled task time to see when the following frame is due.
 */
package com.obdaza.dogwallpaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import com.obdaza.dogwallpaper.util.WallpaperRepository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MaterialLiveWallpaperServiceTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    private void assertNextFrameIn(long millis) {
        // The paused looper only moves the clock when told to, so a frame due in 100 ms reads as
        // now plus 100.
        assertEquals(SystemClock.uptimeMillis() + millis, looper.getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void theGifPlaysFrameAfterFrameWhileVisibleAndStopsWhenHiddenOrDestroyed() {
        // dancing.gif, among the tests' assets, has two frames of 100 ms each.
        WallpaperRepository.currentWallpaperPath = "dancing.gif";
        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        looper.idle();
        engine.onVisibilityChanged(true);
        assertNextFrameIn(100);
        // Letting 100 ms pass draws the due frame, which schedules the next one 100 ms on.
        looper.idleFor(Duration.ofMillis(100));
        assertNextFrameIn(100);
        engine.onVisibilityChanged(false);
        // Hiding removes the pending frame, and a zero next-task time means nothing is scheduled.
        assertTrue(looper.isIdle() && looper.getNextScheduledTaskTime().isZero());
        engine.onVisibilityChanged(true);
        // Showing again and then destroying must also leave nothing pending.
        engine.onDestroy();
        assertTrue(looper.getNextScheduledTaskTime().isZero());
    }
}
