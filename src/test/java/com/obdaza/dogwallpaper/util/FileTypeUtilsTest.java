/*
 * Checks that getFileExtension returns the text after the last dot of the name, even when folders
 * hold dots. It returns an empty string when the name has no dot or its only dot comes first.
 */
package com.obdaza.dogwallpaper.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class FileTypeUtilsTest {
    @Test
    public void theExtensionFollowsTheLastDotOfANameThatDoesNotStartWithIt() {
        assertEquals("jpg", FileTypeUtils.getFileExtension(new File("images1.jpg")));
        assertEquals("gif", FileTypeUtils.getFileExtension(new File("dir.d/a.b.gif")));
        assertEquals("", FileTypeUtils.getFileExtension(new File("dir.d/noext")));
        assertEquals("", FileTypeUtils.getFileExtension(new File(".nomedia")));
    }
}
