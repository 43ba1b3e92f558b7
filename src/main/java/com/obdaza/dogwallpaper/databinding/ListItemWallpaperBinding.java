/*
 * Row binding for list_item_wallpaper, a single image. inflate has DataBindingUtil inflate the
 * layout and returns the binding built for it, and the subclass fills the image from a Wallpaper's
 * asset file when bindings run.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/list_item_wallpaper.
 */
public abstract class ListItemWallpaperBinding extends ViewDataBinding {
  /**
   * For this layout the subclass passes the root view itself.
   */
  @NonNull
  public final ImageView image;

  protected ListItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ListItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return cast fails with ClassCastException if the mapper builds another binding class for
    // this id.
    return DataBindingUtil.inflate(inflater, R.layout.list_item_wallpaper, root, attachToRoot);
  }
}
