/*
 * Shows one wallpaper picked by index from the shared WallpaperRepository.wallpapers list, lets
 * the user step to neighbours with buttons or a horizontal fling, and applies it as the device
 * wallpaper. position is the shared cursor: showNext and showPrevious move it, updateButtons hides
 * arrows at the ends and loadImage draws the entry it points at. Applying a gif entry leaves its
 * path in a shared static field and opens the system live wallpaper picker; any other entry is
 * decoded from assets on a background task that reports back through WallpaperLoadCallback.
 */
package com.obdaza.dogwallpaper.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.adapter.AdManager;
import com.obdaza.dogwallpaper.databinding.DetailBinding;
import com.obdaza.dogwallpaper.util.FileTypeUtils;
import com.obdaza.dogwallpaper.util.WallpaperRepository;
import com.obdaza.dogwallpaper.model.Wallpaper;
import com.obdaza.dogwallpaper.service.MaterialLiveWallpaperService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private Wallpaper wallpaper;
    private CircularProgressDrawable progressDrawable;
    private DetailBinding binding;
    /**
     * Index into WallpaperRepository.wallpapers of the wallpaper on screen; showNext and
     * showPrevious change it only after their lookup succeeds, so it stays in step with wallpaper.
     */
    private int position;
    /**
     * Lowest index the back button allows; at 0 the back arrow is hidden on the first entry.
     */
    private int initialIndex = 0;
    private void onNextClick(View view)
    {
        showNext();
    }

    private void onPreviousClick(View view)
    {
        showPrevious();
    }

    private void loadImage()
    {
        Glide.with(this).load(Uri.parse("file:///android_asset/" + wallpaper.getFileName())).placeholder(progressDrawable).into(binding.image);
    }

    private void showPrevious()
    {
        AdManager.showInterstitialAd(this);
        // At the edge get throws before position moves, so a swipe past the end changes nothing.
        wallpaper = WallpaperRepository.wallpapers.get(position - 1);
        position--;
        updateButtons();
        loadImage();
    }

    private void showNext()
    {
        AdManager.showInterstitialAd(this);
        // As in showPrevious, the lookup comes before the increment; the interstitial request
        // above runs even when this lookup throws.
        wallpaper = WallpaperRepository.wallpapers.get(position + 1);
        position++;
        updateButtons();
        loadImage();
    }

    private void updateButtons()
    {
        // Example with an 80-entry list: at position 0 the back arrow is hidden, and at 79 the
        // check 79 + 1 != 80 fails so the next arrow is hidden; the buttons alone never step out
        // of range.
        binding.backButton.setVisibility(position == initialIndex ? View.GONE : View.VISIBLE);
        binding.nextButton.setVisibility(position + 1 != WallpaperRepository.wallpapers.size() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The extension test is an exact, case-sensitive match on gif; any other name, such as the
        // jpg files listed in AppData, takes the static path below.
        if(FileTypeUtils.getFileExtension(new File(wallpaper.getFileName())).equals("gif"))
        {
            WallpaperManager wm = WallpaperManager.getInstance(this);
            try {
                // The current wallpaper is reset first; an IOException here is only logged and the
                // live wallpaper flow continues.
                wm.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The file name goes into a shared static field before the picker starts, since the
            // intent itself carries only the service component.
            WallpaperRepository.currentWallpaperPath = wallpaper.getFileName();
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, MaterialLiveWallpaperService.class));
            AdManager.showInterstitialThenStart(this, intent);
        }
        else
            new WallpaperLoadTask(getApplicationContext(), new WallpaperLoadCallback() { // Gambar Wallpapernya
                private ProgressDialog progressDialog;

                @Override
                public void onError() {
                    progressDialog.dismiss();
                    Toast.makeText(WallpaperDetailActivity.this, "Cannot open file!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess() {
                    progressDialog.dismiss();
                    Toast.makeText(WallpaperDetailActivity.this, "Wallpaper successfully changed!", Toast.LENGTH_LONG).show();
                    finish();
                }

                @Override
                public void onStart() {
                    // onStart runs from onPreExecute on the UI thread before the background work,
                    // so progressDialog is set before onSuccess or onError dismiss it.
                    progressDialog = ProgressDialog.show(WallpaperDetailActivity.this, null, "Loading...");
                }
            }).execute(wallpaper.getFileName());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_detail);

        AdManager.showBanner(this);

        try { // Ambil datanya di Intent, kalau gaada di exception trus tutup
            // A missing extra yields -1, so get throws and the catch closes the screen; the return
            // keeps the rest of onCreate from using a null wallpaper.
            position = getIntent().getIntExtra("wallpaper_position", -1);
            wallpaper = WallpaperRepository.wallpapers.get(position); // Ambil wallpapernya
        } catch (Exception e) {
            finish();
            return;
        }

        progressDrawable = new CircularProgressDrawable(this); // Spinner shown while the image loads
        // Stroke width and radius are in pixels; start is needed for the spinner to animate while
        // it serves as Glide's placeholder.
        progressDrawable.setStrokeWidth(5f);

        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();
        updateButtons();
        loadImage();

        GestureDetector gestureDetector = new GestureDetector(new SwipeListener());

        // Returning true claims every touch, including the down event the detector needs before it
        // can report a fling.
        binding.image.setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        binding.setWallpaperButton.setOnClickListener(this); // OnClick Listener
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.backButton.setOnClickListener(this::onPreviousClick);
    }

    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // A fling must move under 250 px vertically, over 75 px horizontally and faster
                // than 200 px/s; e.g. from x 500 to 380 with 40 px vertical drift and velocity
                // -900 gives 120 > 75, so showNext runs. A fling past either end throws in the
                // lookup and the catch ignores it.
                if (Math.abs(e1.getY() - e2.getY()) > 250)
                    return false;
                if (e1.getX() - e2.getX() > 75 && Math.abs(velocityX) > 200)
                    showNext();
                else if (e2.getX() - e1.getX() > 75 && Math.abs(velocityX) > 200)
                    showPrevious();
            } catch (Exception e) { }

            // Returning false leaves the event unconsumed; the touch listener returns true
            // regardless.
            return false;
        }
    }

    /**
     * Holds the application context's asset and wallpaper managers rather than the activity, and
     * sets the decoded asset as a static wallpaper off the UI thread.
     */
    private static class WallpaperLoadTask extends AsyncTask<String, Void, Boolean> {
        private AssetManager assets;
        private WallpaperManager wallpaperManager;
        private WallpaperLoadCallback callback;

        private WallpaperLoadTask(Context context, WallpaperLoadCallback callback)
        {
            assets = context.getAssets();
            wallpaperManager = WallpaperManager.getInstance(context);
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // strings[0] is an asset-relative file name; try-with-resources closes the stream on
            // both outcomes, and an IOException becomes a false result.
            try (InputStream stream = assets.open(strings[0])) {
                wallpaperManager.setBitmap(BitmapFactory.decodeStream(stream));
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Runs on the UI thread and maps the result to exactly one callback.
            if(success)
                callback.onSuccess();
            else
                callback.onError();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.onStart();
        }
    }

    /**
     * Call order: onStart before the background work, then one of onSuccess or onError after it.
     */
    private interface WallpaperLoadCallback {
        void onStart();
        void onSuccess();
        void onError();
    }
}
