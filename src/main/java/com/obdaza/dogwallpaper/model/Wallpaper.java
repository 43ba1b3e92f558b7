/*
 * Wallpaper record with no setters, holding a category name, a drawable resource id and an asset
 * file name; being Serializable lets it travel in an Intent or Bundle.
 */
package com.obdaza.dogwallpaper.model;

import java.io.Serializable;

public class Wallpaper implements Serializable{
    private String category;
    private int imageRes;
    private String fileName;

    public Wallpaper(String category, int imageRes, String fileName) {
        this.category = category;
        this.imageRes = imageRes;
        this.fileName = fileName;
    }

    public String getCategory() {
        return category;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getFileName() {return fileName;}
}
