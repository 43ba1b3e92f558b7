/*
 * Binds activity_main by finding its three views by id once, in the constructor. No variables
 * exist, so invalidateAll and executeBindings do nothing and setVariable refuses every id.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/activity_main.
 */
public class MainBindingImpl extends MainBinding {
  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The ids differ from the field names in two cases, drawer_layout and nav_view; the order must
    // match MainBinding's constructor.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.drawer_layout),
        root.findViewById(R.id.toolbar),
        root.findViewById(R.id.nav_view));
    // Stores this binding as the root's tag, where DataBindingUtil.getBinding looks for it.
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
    // False for any id: the layout binds no values.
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
