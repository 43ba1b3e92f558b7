package com.obdaza.dogwallpaper.util;

import android.net.Uri;
import android.widget.ImageView;

public class BindingAdapters {
    public static void loadAssetImage(ImageView imageView, String name) {
        Uri assetImage = Uri.parse("file:///android_asset/" + name);
        c.a.a.c_2
                .t(imageView.getContext())
                .p(assetImage)
                .u0(imageView);
    }

    public static void loadResourceImage(ImageView imageView, String resourceImage) {
        // resourceImage must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        int resource = Integer.parseInt(resourceImage);
        c.a.a.c_2
                .t(imageView.getContext())
                .q(resource)
                .u0(imageView);
    }
}
