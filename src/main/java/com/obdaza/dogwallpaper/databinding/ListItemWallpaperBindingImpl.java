/*
 * Shows one Wallpaper in a grid or list cell. setVariable stores it, invalidateAll marks the
 * binding dirty and calls requestRebind, and the scheduled executeBindings clears the flag and
 * loads the wallpaper's asset file into the root ImageView.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.obdaza.dogwallpaper.BR;
import com.obdaza.dogwallpaper.model.Wallpaper;
import com.obdaza.dogwallpaper.util.BindingAdapters;

/**
 * Written by hand in the form that the data binding compiler generates for layout/list_item_wallpaper.
 */
public class ListItemWallpaperBindingImpl extends ListItemWallpaperBinding {
  /**
   * Null until setVariable gets BR.wallpaper.
   */
  @Nullable
  private Wallpaper mWallpaper;

  private long mDirtyFlags = 0x0L;

  public ListItemWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout's root is the ImageView, so it is cast rather than searched for; any other root
    // throws ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) root);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single flag stands for the one bound view.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.wallpaper is 2; other ids are refused with false.
    if (BR.wallpaper != variableId) {
      return false;
    }
    // Null is stored; any other non-Wallpaper object throws ClassCastException.
    mWallpaper = (Wallpaper) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // A null wallpaper leaves the previous picture in the recycled view.
    if (mWallpaper != null) {
      // Passes the file name as given; BindingAdapters.loadAssetImage decides how it is read.
      BindingAdapters.loadAssetImage(image, mWallpaper.getFileName());
    }
  }
}
