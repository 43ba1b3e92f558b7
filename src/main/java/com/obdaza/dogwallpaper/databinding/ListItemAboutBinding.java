/*
 * Row binding for list_item_about with a label and a value text view. inflate builds it through
 * DataBindingUtil; the subclass fills both views and writes an InfoItem's text into them after its
 * variable is set and bindings run.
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
 * Written by hand in the form that the data binding compiler generates for layout/list_item_about.
 */
public abstract class ListItemAboutBinding extends ViewDataBinding {
  /**
   * Receives the InfoItem's label text.
   */
  @NonNull
  public final TextView label;

  /**
   * Receives the InfoItem's value text.
   */
  @NonNull
  public final TextView value;

  protected ListItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For RecyclerView rows the usual call passes the parent with attachToRoot false, so layout
    // params come from the parent and the adapter attaches the view.
    return DataBindingUtil.inflate(inflater, R.layout.list_item_about, root, attachToRoot);
  }
}
