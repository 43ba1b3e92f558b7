/*
 * Row binding for list_item_categories with a thumbnail image and a category label. inflate builds
 * it through DataBindingUtil; the subclass looks up both views and fills them from a Wallpaper
 * once its variable is set and bindings run.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/list_item_categories.
 */
public abstract class ListItemCategoriesBinding extends ViewDataBinding {
  /**
   * Filled from the wallpaper's image resource by the subclass.
   */
  @NonNull
  public final ImageView thumbnail;

  /**
   * Receives the wallpaper's category text.
   */
  @NonNull
  public final TextView category;

  protected ListItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail,
      TextView category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.category = category;
  }

  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates list_item_categories and returns the binding built for it; attachToRoot false
    // leaves attaching to the caller, as RecyclerView rows need.
    return DataBindingUtil.inflate(inflater, R.layout.list_item_categories, root, attachToRoot);
  }
}
