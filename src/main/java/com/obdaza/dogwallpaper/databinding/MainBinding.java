/*
 * Holds the drawer, toolbar and navigation view of activity_main for the activity that wires them
 * together. It has no inflate helper; the subclass finds each view by id once at construction.
 */
package com.obdaza.dogwallpaper.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Written by hand in the form that the data binding compiler generates for layout/activity_main.
 */
public abstract class MainBinding extends ViewDataBinding {
  /**
   * Looked up by R.id.drawer_layout, not by the field's own name.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by R.id.nav_view, the menu the drawer slides in.
   */
  @NonNull
  public final NavigationView navView;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer,
      Toolbar toolbar,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.toolbar = toolbar;
    this.navView = navView;
  }
}
