/*
 * Typed handle for fragment_all_data that exposes its list and its banner container. inflate has
 * DataBindingUtil inflate the layout and returns the binding the mapper builds for it. The
 * subclass looks up both fields by id once, in its constructor.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/fragment_all_data.
 */
public abstract class AllDataFragmentBinding extends ViewDataBinding {
  /**
   * Found by id under the root, unlike fragment_about and fragment_categories, where the list is
   * the root itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by R.id.bannerContainer under the same root as the list.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  protected AllDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static AllDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; with a null root it stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_all_data, root, attachToRoot);
  }
}
