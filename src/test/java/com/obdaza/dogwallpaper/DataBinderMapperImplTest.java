/*
 * Checks the app package's layout mapper from both sides. getDataBinder fails on an untagged view,
 * on a tag of another layout and returns null for a layout it does not map. getLayoutId turns
 * "layout/<name>_0" tags into layout ids and gives 0 for anything else, including null.
 */
package com.obdaza.dogwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void registeredLayoutsNeedTheirOwnTagAndTagsMapBackToLayouts() {
        // This is the mapper that androidx.databinding.DataBinderMapperImpl adds in its
        // constructor.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // A plain View carries no tag, so the mapper throws with this exact message.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_about)).getMessage());
        view.setTag("layout/fragment_categories_0");
        // The tag names fragment_categories while fragment_about is asked for, so the mismatch
        // throws.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_about));
        // A layout the mapper does not handle gives null even for a tagged view.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_wallpaper_by_category));

        assertEquals(R.layout.fragment_about, mapper.getLayoutId("layout/fragment_about_0"));
        assertEquals(R.layout.list_item_wallpaper, mapper.getLayoutId("layout/list_item_wallpaper_0"));
        // Only the _0 suffix maps; _1 falls through to 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_about_1"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
