/*
 * Returns the text after a file name's last dot, so "a.tar.gz" gives "gz". A name with no dot, or
 * with only a leading dot, gives an empty string.
 */
package com.obdaza.dogwallpaper.util;

import java.io.File;

public class FileTypeUtils {
    public static String getFileExtension(File file) {
        String extension = "";
        int index = file.getName().lastIndexOf('.');
        if (index > 0) {
            extension = file.getName().substring(index + 1);
        }
        return extension;
    }
}
