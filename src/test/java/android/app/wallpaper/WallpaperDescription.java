package android.app.wallpaper;

/**
 * Empty: Robolectric 4.18.1's WallpaperManager shadow names this API 36 type, which SDK 35 lacks,
 * and without it WallpaperManager.getInstance fails to load.
 */
public class WallpaperDescription {
}
