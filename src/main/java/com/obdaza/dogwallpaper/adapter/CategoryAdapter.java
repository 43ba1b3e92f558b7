/*
 * Shows Wallpaper objects in a RecyclerView with list_item_categories rows, binding each item to
 * the wallpaper variable through BindingViewHolder.
 */
package com.obdaza.dogwallpaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.dogwallpaper.BR;
import com.obdaza.dogwallpaper.databinding.ListItemCategoriesBinding;
import com.obdaza.dogwallpaper.model.Wallpaper;

import java.util.List;

/**
 * Uses the same Wallpaper items as WallpaperAdapter but inflates list_item_categories, so that
 * layout must also declare the wallpaper variable or setVariable ignores it.
 */
public class CategoryAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The caller's list is kept by reference; a null list fails at the first getItemCount call.
     */
    private List<Wallpaper> items;

    public CategoryAdapter(List<Wallpaper> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        // position indexes items directly, so the list must not shrink without a matching notify
        // call, or get throws IndexOutOfBoundsException.
        holder.setVariableAndBind(BR.wallpaper, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The same Wallpaper type drives WallpaperAdapter; only this layout differs.
        ViewDataBinding binding = ListItemCategoriesBinding.inflate(inflater, parent, false);
        return new BindingViewHolder(binding.getRoot());
    }

}
