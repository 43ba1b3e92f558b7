/*
 * Shows the wallpapers of one category: it reads the category name from its launching intent, uses
 * it as the title and passes it on to a list fragment placed in the container.
 */
package com.obdaza.dogwallpaper.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.fragment.WallpaperListFragment;

public class WallpaperByCategoryActivity extends AppCompatActivity {
    private WallpaperListFragment wallpaperFragment = new WallpaperListFragment();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_by_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String category  = getIntent().getStringExtra("category");
        setTitle(category); // Set categorynya sebagai judul

        Bundle arguments = new Bundle();
        // Arguments must be set before the transaction below attaches the fragment.
        arguments.putString("category", category);
        wallpaperFragment.setArguments(arguments); // Fragment ini butuh bundle

        // Set layout fragmentnya di container
        getSupportFragmentManager().beginTransaction().replace(R.id.container, wallpaperFragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any options item, including the up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
