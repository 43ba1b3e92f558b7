/*
 * Binds fragment_categories, whose root is the RecyclerView. No variables are declared, so
 * invalidateAll and executeBindings do nothing and the hooks report no pending work.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written by hand in the form that the data binding compiler generates for layout/fragment_categories.
 */
public class CategoriesFragmentBindingImpl extends CategoriesFragmentBinding {
  public CategoriesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Casting the root rather than searching by id relies on the layout's root being a
    // RecyclerView; any other root throws ClassCastException.
    super(bindingComponent, root, 0,
        (RecyclerView) root);
    // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) finds it.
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
    // Always false: there is no variable to accept.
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
