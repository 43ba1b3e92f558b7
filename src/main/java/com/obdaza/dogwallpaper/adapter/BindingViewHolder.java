/*
 * Wraps a row's data binding so an adapter can set one variable and apply it at once.
 */
package com.obdaza.dogwallpaper.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    BindingViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    void setVariableAndBind(int variableId, Object object) {
        binding.setVariable(variableId, object);
        // Applying the value now, not on the next frame, keeps a recycled row from briefly showing
        // its previous item.
        binding.executePendingBindings();
    }

}
