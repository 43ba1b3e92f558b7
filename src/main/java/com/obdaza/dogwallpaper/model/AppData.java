/*
 * Supplies the app's fixed content from code: the about-screen entries, the privacy policy text,
 * the share message and the wallpaper catalogue. Each method builds its data anew on every call,
 * so nothing is shared between callers and nothing is read from storage or network. MainActivity
 * uses the share text for its share intent, and the wallpaper file names have the asset-path form
 * that WallpaperDetailActivity loads and applies.
 */
package com.obdaza.dogwallpaper.model;

import com.obdaza.dogwallpaper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All methods are static and the class holds no state, so it is used without an instance.
 */
public class AppData {
    /**
     * Six entries in display order; the first three use the two-argument constructor so their type
     * is null, while the last three carry EMAIL, URL and PHONE so a caller can tell which values
     * are contact targets.
     */
    public static List<InfoItem> getInfoItems() {
        // Arrays.asList is fixed-size, so wrapping it in a new ArrayList gives each caller a list
        // it can add to or remove from without affecting later calls.
        return new ArrayList<>(Arrays.asList(
                new InfoItem("App Name", "dog Wallpaper"),
                new InfoItem("Version", "3.2"),
                new InfoItem("Developer", "Sample Studio"),
                new InfoItem("Email", "support@sample-studio.example", InfoItem.ContactType.EMAIL),
                new InfoItem("Website", "http://sample-studio.example", InfoItem.ContactType.URL),
                new InfoItem("Contact", "+10000000000", InfoItem.ContactType.PHONE)));
    }

    /**
     * The string embeds HTML tags for bold text and line breaks, so it shows formatted only where
     * the caller parses it as HTML; elsewhere the tags appear literally.
     */
    public static String getPrivacyPolicy() {
        return "<b>Information Collected</b><br/>" +
                " We may collect any or all of the information ....";
    }

    /**
     * Placed as EXTRA_TEXT in MainActivity's share intent; it already contains the store link, so
     * the intent needs no separate URI.
     */
    public static String getShareText() {
        return "Hey try this amazing live wallpaper app." +
                " Download it here https://play.google.com/store/apps/details?id=com.example.dogwallpaper";
    }

    /**
     * Eighty entries, images1.jpg through images80.jpg, all in the dog category and all using the
     * same drawable resource, so they differ only by file name.
     */
    public static List<Wallpaper> getWallpapers() {
        // Each file name is an asset-relative path and must match a file in the app's assets,
        // since the detail screen opens wallpapers by that name from assets. All names end in jpg,
        // so in WallpaperDetailActivity they take the static wallpaper path; a new entry ending in
        // gif would open the live wallpaper picker instead. List order gives each entry its index,
        // e.g. images1.jpg is index 0 and images80.jpg is index 79.
        return new ArrayList<>(Arrays.asList(
        				new Wallpaper("dog", R.drawable.dog, "images1.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images2.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images3.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images4.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images5.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images6.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images7.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images8.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images9.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images10.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images11.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images12.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images13.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images14.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images15.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images16.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images17.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images18.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images19.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images20.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images21.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images22.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images23.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images24.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images25.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images26.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images27.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images28.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images29.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images30.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images31.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images32.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images33.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images34.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images35.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images36.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images37.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images38.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images39.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images40.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images41.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images42.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images43.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images44.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images45.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images46.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images47.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images48.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images49.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images50.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images51.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images52.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images53.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images54.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images55.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images56.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images57.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images58.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images59.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images60.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images61.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images62.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images63.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images64.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images65.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images66.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images67.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images68.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images69.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images70.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images71.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images72.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images73.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images74.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images75.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images76.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images77.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images78.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images79.jpg"),
                        new Wallpaper("dog", R.drawable.dog, "images80.jpg")
        ));
    }
}
