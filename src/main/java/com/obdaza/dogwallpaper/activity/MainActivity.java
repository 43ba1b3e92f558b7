/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and one fragment container whose
 * content follows the drawer menu. Drawer taps arrive in onNavigationItemSelected, which either
 * swaps in one of four fragments created with the activity or fires an outside intent to rate,
 * email or share the app. onCreate must bind the layout and fetch the fragment manager before it
 * selects the first menu item itself, since that call uses both. Ads are loaded on create and
 * again on restart.
 */
package com.obdaza.dogwallpaper.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.adapter.AdManager;
import com.obdaza.dogwallpaper.fragment.AboutFragment;
import com.obdaza.dogwallpaper.fragment.CategoryFragment;
import com.obdaza.dogwallpaper.fragment.PrivacyFragment;
import com.obdaza.dogwallpaper.fragment.WallpaperListFragment;
import com.obdaza.dogwallpaper.databinding.MainBinding;
import com.obdaza.dogwallpaper.model.AppData;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    private MainBinding binding;
    /**
     * Each fragment is built once with the activity and reused, so returning to a drawer entry
     * swaps in the same instance rather than a fresh one.
     */
    private WallpaperListFragment allWallpapersFragment = new WallpaperListFragment();
    private CategoryFragment categoryFragment = new CategoryFragment();
    private AboutFragment aboutFragment = new AboutFragment();
    private PrivacyFragment privacyFragment = new PrivacyFragment();
    private FragmentManager fragmentManager;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;

        // Only the four screen entries set fragment; rate, send and share launch another app and
        // leave it null, which skips the checked-state, title and container changes below.
        switch(item.getItemId()) {
            case R.id.nav_category:
                fragment = categoryFragment;
                break;
            case R.id.nav_all_data:
                fragment = allWallpapersFragment;
                break;
            case R.id.nav_privacy:
                fragment = privacyFragment;
                break;
            case R.id.nav_about:
                fragment = aboutFragment;
                break;
            case R.id.nav_rate:
                try { // if rate clicked, open google play
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.dogwallpaper")));
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles the market scheme; the same store
                    // listing is then opened as a web page.
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dogwallpaper")));
                }
                break;
            case R.id.nav_send:
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@sample-studio.example" });
                intent.putExtra(Intent.EXTRA_SUBJECT, "About The App");
                // Restricting the intent to one package means resolveActivity finds nothing unless
                // that mail app is installed, which leads to the toast instead of a failing
                // startActivity.
                intent.setPackage("com.google.android.gm");

                if(intent.resolveActivity(getPackageManager()) != null)
                    this.startActivity(intent);
                else
                    Toast.makeText(this, "No app can perform this action!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_share:
                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, AppData.getShareText());
                shareIntent.setType("text/plain");
                this.startActivity(shareIntent);
                break;
        }

        // Runs for every item, including those that only launch an intent, so the drawer never
        // stays open after a tap.
        binding.drawer.closeDrawer(GravityCompat.START);

        if(fragment == null)
            return true;

        // The checked item and toolbar title follow the shown screen, e.g. choosing the about
        // entry highlights it and titles the bar with its menu text.
        item.setChecked(true);
        setTitle(item.getTitle());

        // replace removes whatever fragment the container held, so one screen is attached at a
        // time.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = binding.drawer;
        // Back first closes an open drawer; only with the drawer shut does it leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        AdManager.loadInterstitial(this);
        AdManager.showBanner(this);

        // Must be set before the onNavigationItemSelected call below, which commits a transaction
        // through it.
        fragmentManager = getSupportFragmentManager();
        // The toggle draws the toolbar's drawer icon; syncState makes that icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        // Shows the first menu entry's screen at start through the same path as a user tap, which
        // also sets the title and checked item.
        onNavigationItemSelected(binding.navView.getMenu().getItem(0));
        binding.navView.getMenu().getItem(1).setVisible(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        AdManager.loadInterstitial(this);
        // The interstitial is requested again on every restart, but the banner is re-shown only
        // when the network string resource equals ironsource, ignoring case.
        if(getResources().getString(R.string.network).equalsIgnoreCase("ironsource"))
            AdManager.showBanner(this);
    }
}
