/*
 * Binds activity_wallpaper_detail by finding the image and the set, next and back buttons by id
 * once, in the constructor. The layout has no variables, so each hook is a no-op and setVariable
 * refuses every id.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/activity_wallpaper_detail.
 */
public class DetailBindingImpl extends DetailBinding {
  public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The order must match DetailBinding's constructor: image, set, next, back; swapping two
    // buttons would still compile but wire the wrong view.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.image),
        root.findViewById(R.id.set_wallpaper_button),
        root.findViewById(R.id.next_button),
        root.findViewById(R.id.back_button));
    // Tags the root with this binding for DataBindingUtil.getBinding.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
