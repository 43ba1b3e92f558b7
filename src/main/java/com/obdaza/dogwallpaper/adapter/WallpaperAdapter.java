/*
 * Shows Wallpaper objects in a RecyclerView, inflating each row from list_item_wallpaper and
 * binding the item to the wallpaper variable through BindingViewHolder.
 */
package com.obdaza.dogwallpaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.dogwallpaper.BR;
import com.obdaza.dogwallpaper.databinding.ListItemWallpaperBinding;
import com.obdaza.dogwallpaper.model.Wallpaper;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The caller's list is kept by reference, so any change to it needs a notify call on this
     * adapter.
     */
    private List<Wallpaper> items;

    public WallpaperAdapter(List<Wallpaper> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        holder.setVariableAndBind(BR.wallpaper, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = ListItemWallpaperBinding.inflate(inflater, parent, false);
        return new BindingViewHolder(binding.getRoot());
    }

}
