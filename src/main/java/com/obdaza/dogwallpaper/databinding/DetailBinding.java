/*
 * Holds the image and the three buttons of activity_wallpaper_detail for the screen that drives
 * them. Unlike the fragment bindings it has no inflate helper; the subclass finds each view by id.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Written by hand in the form that the data binding compiler generates for layout/activity_wallpaper_detail.
 */
public abstract class DetailBinding extends ViewDataBinding {
  /**
   * The view the wallpaper picture is shown in.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button setWallpaperButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button backButton;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      Button setWallpaperButton,
      Button nextButton,
      Button backButton) {
    // The subclass passes zero local fields, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.setWallpaperButton = setWallpaperButton;
    this.nextButton = nextButton;
    this.backButton = backButton;
  }
}
