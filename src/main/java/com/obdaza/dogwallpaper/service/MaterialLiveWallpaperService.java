package com.obdaza.dogwallpaper.service;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.obdaza.dogwallpaper.util.WallpaperRepository;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the GIF at WallpaperRepository.currentWallpaperPath, an asset path, as a live wallpaper:
 * frame after frame while it is visible.
 */
public class MaterialLiveWallpaperService extends WallpaperService {
    private static final int FRAME_DELAY_MS = 40;

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    private class GifEngine extends Engine {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable drawFrame = this::drawFrame;
        private Movie movie;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            if (WallpaperRepository.currentWallpaperPath == null)
                return;
            try (InputStream in = getAssets().open(WallpaperRepository.currentWallpaperPath)) {
                movie = Movie.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(drawFrame);
            if (visible)
                drawFrame();
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(drawFrame);
            super.onDestroy();
        }

        private void drawFrame() {
            if (movie == null)
                return;
            // A GIF of one frame reports no duration; it is drawn as a still.
            int duration = Math.max(movie.duration(), 1);
            movie.setTime((int) (SystemClock.uptimeMillis() % duration));
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.scale(canvas.getWidth() / (float) movie.width(), canvas.getHeight() / (float) movie.height());
                movie.draw(canvas, 0, 0);
                holder.unlockCanvasAndPost(canvas);
            }
            handler.postDelayed(drawFrame, FRAME_DELAY_MS);
        }
    }
}
