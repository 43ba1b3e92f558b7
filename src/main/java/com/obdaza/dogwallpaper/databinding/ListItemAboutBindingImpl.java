/*
 * Shows one InfoItem. setVariable stores it and invalidateAll marks the binding dirty and calls
 * requestRebind, which schedules executeBindings. That run clears the flag and copies the label
 * and value into the two text views.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.obdaza.dogwallpaper.BR;
import com.obdaza.dogwallpaper.R;
import com.obdaza.dogwallpaper.model.InfoItem;

/**
 * Written by hand in the form that the data binding compiler generates for layout/list_item_about.
 */
public class ListItemAboutBindingImpl extends ListItemAboutBinding {
  /**
   * Null until setVariable receives BR.infoItem; read only by executeBindings.
   */
  @Nullable
  private InfoItem mInfoItem;

  /**
   * Non-zero means a rebind is pending; it is read and written only inside synchronized (this).
   */
  private long mDirtyFlags = 0x0L;

  public ListItemAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.label),
        root.findViewById(R.id.value));
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag covers the whole layout, since both views come from the same item.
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
    // BR.infoItem is 1; any other id, such as BR.wallpaper (2), is refused.
    if (BR.infoItem != variableId) {
      return false;
    }
    // Throws ClassCastException if the object is not an InfoItem; null is stored as is.
    mInfoItem = (InfoItem) variable;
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
      // Cleared first, so hasPendingBindings reads false once this run has started.
      mDirtyFlags = 0;
    }
    // With a null item the views keep whatever text they had, for example from the row's previous
    // item.
    if (mInfoItem != null) {
      label.setText(mInfoItem.getLabel());
      value.setText(mInfoItem.getValue());
    }
  }
}
