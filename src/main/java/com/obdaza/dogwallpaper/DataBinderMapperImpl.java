/*
 * Maps layout resource ids and view tags to the generated binding classes for data binding.
 * getDataBinder turns a resource id into a small local constant through layoutIds, checks that the
 * root view's tag equals the expected "layout/<name>_0" string, and builds the matching binding
 * implementation. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString turns a binding variable id into its name. Ids this mapper does not know
 * give null or 0 rather than an error.
 */
package com.obdaza.dogwallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.dogwallpaper.databinding.AboutFragmentBindingImpl;
import com.obdaza.dogwallpaper.databinding.AllDataFragmentBindingImpl;
import com.obdaza.dogwallpaper.databinding.CategoriesFragmentBindingImpl;
import com.obdaza.dogwallpaper.databinding.DetailBindingImpl;
import com.obdaza.dogwallpaper.databinding.ListItemAboutBindingImpl;
import com.obdaza.dogwallpaper.databinding.ListItemCategoriesBindingImpl;
import com.obdaza.dogwallpaper.databinding.ListItemWallpaperBindingImpl;
import com.obdaza.dogwallpaper.databinding.MainBindingImpl;
import com.obdaza.dogwallpaper.databinding.PrivacyPolicyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 9 with no gaps. 0 is left out because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTALLDATA = 4;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 6;

  private static final int LAYOUT_LISTITEMABOUT = 7;

  private static final int LAYOUT_LISTITEMCATEGORIES = 8;

  private static final int LAYOUT_LISTITEMWALLPAPER = 9;

  /**
   * The initial capacity of 9 matches the nine entries put in the static block below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Keys are R.layout resource ids and values are the local constants that the switch in
    // getDataBinder uses, so each layout needs a line here and a case there.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_all_data, LAYOUT_FRAGMENTALLDATA);
    layoutIds.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    layoutIds.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    layoutIds.put(R.layout.list_item_about, LAYOUT_LISTITEMABOUT);
    layoutIds.put(R.layout.list_item_categories, LAYOUT_LISTITEMCATEGORIES);
    layoutIds.put(R.layout.list_item_wallpaper, LAYOUT_LISTITEMWALLPAPER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the library's base-adapters mapper as the single dependency of this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_about maps to 3 and reaches the fragment_about case, while an id
    // not put into layoutIds maps to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is treated as an error and throws, unlike an unknown layout id, which quietly
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly, including the _0 suffix. A view from a different layout
          // passed with this id throws IllegalArgumentException naming the expected layout and the
          // tag received.
          if("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new AboutFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLDATA: {
          if("layout/fragment_all_data_0".equals(tag)) {
            return new AllDataFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if("layout/fragment_categories_0".equals(tag)) {
            return new CategoriesFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if("layout/fragment_privacy_policy_0".equals(tag)) {
            return new PrivacyPolicyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMABOUT: {
          if("layout/list_item_about_0".equals(tag)) {
            return new ListItemAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_about is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORIES: {
          if("layout/list_item_categories_0".equals(tag)) {
            return new ListItemCategoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWALLPAPER: {
          if("layout/list_item_wallpaper_0".equals(tag)) {
            return new ListItemWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine layouts in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // In the multi-root form, a null or empty array returns null before any lookup, so views[0]
    // below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked for null. No layout has a case in
    // this method, so every path that does not throw ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers must treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/list_item_wallpaper_0" returns R.layout.list_item_wallpaper. The Integer is
    // unboxed only after the null check, so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id returns null, as SparseArray.get does for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested static class, it is initialised on first use, so this table is built only when
   * convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // BR._all is listed next to the two declared variables, infoItem and wallpaper, so its name
      // can be looked up too.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.infoItem, "infoItem");
      sKeys.put(BR.wallpaper, "wallpaper");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings checked in getDataBinder; a layout added there needs its tag
     * added here as well.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_all_data_0", R.layout.fragment_all_data);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/list_item_about_0", R.layout.list_item_about);
      sKeys.put("layout/list_item_categories_0", R.layout.list_item_categories);
      sKeys.put("layout/list_item_wallpaper_0", R.layout.list_item_wallpaper);
    }
  }
}
