package androidx.databinding;

/**
 * Written by hand in place of the one the data binding compiler generates: DataBindingUtil
 * creates it by this name and looks up every layout of the app through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout of the app is looked up through this package's own mapper, which is added here.
    addMapper(new com.obdaza.dogwallpaper.DataBinderMapperImpl());
  }
}
