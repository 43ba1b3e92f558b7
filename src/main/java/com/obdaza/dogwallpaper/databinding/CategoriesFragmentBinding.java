/*
 * Typed handle for fragment_categories. inflate returns the binding DataBindingUtil builds for
 * that layout, and its recyclerView field gives the caller the category list without a
 * findViewById call of its own.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obdaza.dogwallpaper.R;

/**
 * Written by hand in the form that the data binding compiler generates for layout/fragment_categories.
 */
public abstract class CategoriesFragmentBinding extends ViewDataBinding {
  /**
   * The subclass passes the root view here, since the list is the layout's root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected CategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A returned binding of any other class fails the return cast with ClassCastException;
    // attachToRoot chooses whether the view joins root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_categories, root, attachToRoot);
  }
}
