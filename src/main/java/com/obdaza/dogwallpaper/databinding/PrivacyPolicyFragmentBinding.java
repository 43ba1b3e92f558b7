/*
 * Typed handle for fragment_privacy_policy. inflate has DataBindingUtil inflate the layout and
 * returns the binding the mapper builds for it, with description set to the single text view that
 * the subclass takes from the root.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/fragment_privacy_policy.
 */
public abstract class PrivacyPolicyFragmentBinding extends ViewDataBinding {
  /**
   * For this layout the subclass passes the root view itself.
   */
  @NonNull
  public final TextView description;

  protected PrivacyPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the view detached; attachToRoot true adds it to root at once.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, root, attachToRoot);
  }
}
