/*
 * Loads images into ImageViews with Glide, from either a named asset file or a resource id.
 */
package com.obdaza.dogwallpaper.util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BindingAdapters {
    public static void loadAssetImage(ImageView imageView, String name) {
        Uri assetImage = Uri.parse("file:///android_asset/" + name);
        Glide
                .with(imageView.getContext())
                .load(assetImage)
                .into(imageView);
    }

    public static void loadResourceImage(ImageView imageView, String resourceImage) {
        // The string must hold a decimal resource id; anything else throws NumberFormatException.
        int resource = Integer.parseInt(resourceImage);
        Glide
                .with(imageView.getContext())
                .load(resource)
                .into(imageView);
    }
}
