/*
 * Binds fragment_privacy_policy, whose root is a TextView. It binds no variables, so every hook is
 * a no-op and nothing is ever pending.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Written by hand in the form that the data binding compiler generates for layout/fragment_privacy_policy.
 */
public class PrivacyPolicyFragmentBindingImpl extends PrivacyPolicyFragmentBinding {
  public PrivacyPolicyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Casting the root relies on it being a TextView; anything else throws ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) root);
    // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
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
    // Always false: no variable exists to set.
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
