/*
 * Static fields holding state shared across screens; each is null until assigned.
 */
package com.obdaza.dogwallpaper.util;

import com.obdaza.dogwallpaper.model.Wallpaper;

import java.util.List;

public class WallpaperRepository {
    public static List<Wallpaper> wallpapers;
    public static String title;
    public static String currentWallpaperPath;
}
