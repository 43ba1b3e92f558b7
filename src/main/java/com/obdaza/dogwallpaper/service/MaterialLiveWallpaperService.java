/*
 * Each engine reads the asset path once, in onCreate, and decodes the whole GIF with
 * StandardGifDecoder backed by Glide's bitmap pool. It then runs a loop on the main looper:
 * drawFrame advances the decoder, paints the frame stretched over the surface and reposts itself
 * after that frame's delay. onVisibilityChanged starts and stops the loop, and onDestroy cancels
 * it, so a changed path only shows in an engine created later.
 */
package com.obdaza.dogwallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.obdaza.dogwallpaper.util.WallpaperRepository;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the GIF at WallpaperRepository.currentWallpaperPath, an asset path, as a live wallpaper:
 * frame after frame, each for its own delay, while it is visible.
 */
public class MaterialLiveWallpaperService extends WallpaperService {
    /**
     * A new engine, with its own decoder, is made for each wallpaper instance the system asks for.
     */
    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    private class GifEngine extends Engine {
        /**
         * Frames are drawn on the main thread, so decoder state is only touched there.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Kept in a field because each method reference is a new object; removeCallbacks only
         * cancels a post made with this same instance.
         */
        private final Runnable drawFrame = this::drawFrame;
        /**
         * Stays null when there is no path or the asset fails to open, and drawFrame then draws
         * nothing.
         */
        private GifDecoder decoder;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // With no path chosen the engine stays blank.
            if (WallpaperRepository.currentWallpaperPath == null)
                return;
            // try-with-resources closes the asset stream once the decoder has read it.
            try (InputStream in = getAssets().open(WallpaperRepository.currentWallpaperPath)) {
                decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(MaterialLiveWallpaperService.this).getBitmapPool()));
                // available() on the asset stream is passed as the size hint for the decoder's
                // buffer.
                decoder.read(in, in.available());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Cancels any queued frame first, so becoming visible twice cannot start two loops.
            handler.removeCallbacks(drawFrame);
            // Draws at once on becoming visible; when hidden, nothing is reposted and the loop
            // stops.
            if (visible)
                drawFrame();
        }

        @Override
        public void onDestroy() {
            // Removed before the engine goes, so no frame is drawn on a released surface.
            handler.removeCallbacks(drawFrame);
            super.onDestroy();
        }

        private void drawFrame() {
            // An empty or undecodable GIF gives zero frames and draws nothing.
            if (decoder == null || decoder.getFrameCount() == 0)
                return;
            // advance moves to the next frame index, wrapping to 0 after the last; the first call
            // lands on frame 0.
            decoder.advance();
            // Null when the frame cannot be decoded; that frame is skipped but the loop goes on.
            Bitmap frame = decoder.getNextFrame();
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas returns null if the surface is not ready, in which case this frame is
            // dropped.
            Canvas canvas = frame == null ? null : holder.lockCanvas();
            if (canvas != null) {
                // A null source rect takes the whole bitmap and the destination is the full
                // canvas, so the frame is stretched to fill it: a 200×100 GIF on a 1080×2400
                // surface is scaled 5.4× across and 24× down.
                canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                holder.unlockCanvasAndPost(canvas);
            }
            // A GIF of one frame is drawn once, as a still.
            if (decoder.getFrameCount() > 1)
                handler.postDelayed(drawFrame, decoder.getNextDelay());
        }
    }
}
