package com.obdaza.dogwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as a person and a device would: tap, swipe, wait for the main looper. */
public final class TestSupport {
    /** Runs what the main looper has due within the next second: posts, frames, animations. */
    public static void idle() {
        // This moves the looper's clock on by one second and runs everything due in that window,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // It gives up after 100 rounds, about two seconds of wall time, without failing, so
        // callers must still assert afterwards. The real sleep lets other threads run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /** Taps the row at position, through the RecyclerView's own touch handling. */
    public static void tap(RecyclerView recyclerView, int position) {
        // findViewByPosition gives null for a row that is not laid out, so the row is scrolled in
        // and laid out first.
        recyclerView.scrollToPosition(position);
        idle();
        View child = recyclerView.getLayoutManager().findViewByPosition(position);
        // No movement over 50 ms reads as a tap. getX and getY are in the RecyclerView's own
        // space, as the events need.
        swipe(recyclerView, child.getX() + child.getWidth() / 2f, child.getY() + child.getHeight() / 2f, 0, 0, 50);
    }

    /** A finger put down at (x, y), moved by (dx, dy) and lifted, over the given time. */
    public static void swipe(View view, float x, float y, float dx, float dy, long millis) {
        // All three events share the down time t, and velocity comes from their event times. For
        // example, dx -150 over 40 ms puts the move at -75 after 20 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis / 2, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** A ResolveInfo for an installed app of that package, as a PackageManager gives it. */
    public static ResolveInfo appOf(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // A non-empty activity name lets intent resolution treat this package as handling the
        // intent.
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }
}
