/*
 * Shows InfoItem objects in a RecyclerView, inflating each row from list_item_about and binding
 * the item to the infoItem variable through BindingViewHolder.
 */
package com.obdaza.dogwallpaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.dogwallpaper.BR;
import com.obdaza.dogwallpaper.databinding.ListItemAboutBinding;
import com.obdaza.dogwallpaper.model.InfoItem;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The caller's list is kept by reference, so after changing it the caller must notify the
     * adapter.
     */
    private List<InfoItem> items;

    public AboutAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        holder.setVariableAndBind(BR.infoItem, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = ListItemAboutBinding.inflate(inflater, parent, false);
        // Only the root view is handed on; BindingViewHolder looks the binding up again from that
        // view.
        return new BindingViewHolder(binding.getRoot());
    }

}
