/*
 * Shows wallpapers in a two-column grid, either all of them or only those of one category, and
 * opens a detail screen for the tapped one. The shown list is first stored in the static
 * WallpaperRepository.wallpapers, and the adapter is built from that field, so other screens can
 * read the same list the grid shows. A category view also gets a banner ad, and a string resource
 * picks its ad network.
 */
package com.obdaza.dogwallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.dogwallpaper.adapter.AdManager;
import com.obdaza.dogwallpaper.adapter.WallpaperAdapter;
import com.obdaza.dogwallpaper.databinding.AllDataFragmentBinding;
import com.obdaza.dogwallpaper.model.AppData;
import com.obdaza.dogwallpaper.model.Wallpaper;
import com.obdaza.dogwallpaper.util.RecyclerItemClickListener;
import com.obdaza.dogwallpaper.util.WallpaperRepository;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListFragment extends Fragment {

    private int gridColumns = 0;
    AdView bannerAd;

    /**
     * position is the adapter position in WallpaperRepository.wallpapers as set in onCreateView,
     * not an index into AppData's full list.
     */
    private void openDetail(View view, int position) {
        Intent intent = new Intent(getContext(), WallpaperDetailActivity.class);
        intent.putExtra("wallpaper_position", position);
        AdManager.startActivityWithInterstitial(requireActivity(), intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AllDataFragmentBinding binding = AllDataFragmentBinding.inflate(inflater, container, false);
        // The category comes from the fragment arguments; with no arguments or no such key it
        // stays null and all wallpapers are shown.
        String category = null;
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }
        List<Wallpaper> wallpapers = AppData.getWallpapers();
        if (category != null) {
            // A fresh list, so filtering leaves AppData's list untouched; if 3 of 10 wallpapers
            // match, the grid shows those 3 and a tap on the second passes position 1.
            WallpaperRepository.wallpapers = new ArrayList<>();
            for (Wallpaper wallpaper : wallpapers) {
                if (wallpaper.getCategory().equals(category)) {
                    WallpaperRepository.wallpapers.add(wallpaper);
                }
            }
            // Any network value other than facebook, ignoring case, selects the Google Mobile Ads
            // banner below.
            if (getResources().getString(R.string.network).equalsIgnoreCase("facebook")) {
                // A failure while creating or loading the Facebook banner is only printed, so the
                // grid still appears without an ad.
                try {
                    bannerAd = new AdView(
                            requireActivity(),
                            getResources().getString(R.string.facebook_banner),
                            AdSize.BANNER_HEIGHT_50
                    );
                    binding.bannerContainer.addView(bannerAd);
                    bannerAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(requireActivity());
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(getResources().getString(R.string.bannerAdUnit_admob));
                binding.bannerContainer.addView(adView);
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else {
            // Without a category the repository holds the list AppData returned, unfiltered, and
            // no banner is added.
            WallpaperRepository.wallpapers = wallpapers;
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(new WallpaperAdapter(WallpaperRepository.wallpapers));
        binding.recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), (view, position) -> openDetail(view, position))
        );
        return binding.getRoot();
    }
}
