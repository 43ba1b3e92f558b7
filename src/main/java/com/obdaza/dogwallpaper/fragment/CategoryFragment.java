/*
 * Builds a list with one row per wallpaper category and opens a screen for a category when its row
 * is tapped. onCreateView groups AppData's wallpapers by category into a map and turns each group
 * into a summary Wallpaper stored in the categories field. That field goes to the adapter, and
 * openCategory reads it by tapped position, so the two must stay in step.
 */
package com.obdaza.dogwallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.dogwallpaper.activity.WallpaperByCategoryActivity;
import com.obdaza.dogwallpaper.adapter.AdManager;
import com.obdaza.dogwallpaper.adapter.CategoryAdapter;
import com.obdaza.dogwallpaper.databinding.CategoriesFragmentBinding;
import com.obdaza.dogwallpaper.model.AppData;
import com.obdaza.dogwallpaper.model.Wallpaper;
import com.obdaza.dogwallpaper.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryFragment extends Fragment {

    private CategoriesFragmentBinding binding;
    /**
     * Kept as a field so openCategory can map a tapped adapter position back to a category name.
     */
    private List<Wallpaper> categories = new ArrayList<>();

    private void openCategory(View view, int position) {
        Intent intent = new Intent(getContext(), WallpaperByCategoryActivity.class);
        intent.putExtra("category", categories.get(position).getCategory());
        // The intent goes through AdManager.startActivityWithInterstitial instead of a plain
        // startActivity.
        AdManager.startActivityWithInterstitial(requireActivity(), intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoriesFragmentBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Cleared because onCreateView runs again whenever the view is recreated; without it the
        // rows would be appended a second time.
        categories.clear();
        Map<String, List<Wallpaper>> map = new HashMap<>();
        // For wallpapers w1, w2, w3 in categories A, B, A the map becomes A -> [w1, w3] and B ->
        // [w2], giving two rows.
        for (Wallpaper wallpaper : AppData.getWallpapers()) {
            List<Wallpaper> wallpapers = map.get(wallpaper.getCategory());
            if (wallpapers != null) {
                wallpapers.add(wallpaper);
            } else {
                wallpapers = new ArrayList<>();
                wallpapers.add(wallpaper);
                map.put(wallpaper.getCategory(), wallpapers);
            }
        }
        // One entry per category, shown with its first wallpaper
        for (Map.Entry<String, List<Wallpaper>> entry : map.entrySet()) {
            Wallpaper wallpaper = entry.getValue().get(0);
            categories.add(new Wallpaper(entry.getKey(),
                    wallpaper.getImageRes(),
                    wallpaper.getFileName()
            ));
        }
        binding.recyclerView.setAdapter(new CategoryAdapter(categories));
        binding.recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), (view, position) ->
                        openCategory(view, position)));
        return binding.getRoot();
    }

}
