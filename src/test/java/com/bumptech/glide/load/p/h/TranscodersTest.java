/*
 * Checks two transcoders from this package end to end. A 4×4 red bitmap is wrapped as a Glide
 * resource and turned into a BitmapDrawable, which must hold that very bitmap. The drawable then
 * goes through DrawableBytesTranscoder to PNG bytes, which decode back to red, while a
 * ColorDrawable yields null.
 */
package com.bumptech.glide.load.p.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes eraseColor, compress and decodeByteArray work on real pixels, which
 * the colour check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodersTest {
    @Test
    public void aBitmapBecomesADrawableAndOnlyBitmapDrawablesBecomeBytes() {
        // ARGB_8888 keeps full colour, so red reads back unchanged.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // A pool that stores nothing, enough here since no resource is released.
        BitmapPool pool = new BitmapPoolAdapter();
        // transcode returns a resource; get() unwraps the drawable from it.
        BitmapDrawable drawable = new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources())
                .transcode(BitmapResource.obtain(bitmap, pool), new Options()).get();
        // assertSame proves the drawable wraps the same bitmap rather than a copy.
        assertSame(bitmap, drawable.getBitmap());

        // Bitmap drawables go to the PNG transcoder; PNG is lossless, so quality 100 still keeps
        // every pixel exact.
        DrawableBytesTranscoder toBytes = new DrawableBytesTranscoder(pool, new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100), new GifDrawableBytesTranscoder());
        byte[] bytes = toBytes.transcode(new SimpleResource<Drawable>(drawable), new Options()).get();
        // Any pixel of the all-red 4×4 image would do; (1, 1) lies inside it.
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(1, 1));
        // A ColorDrawable is neither a bitmap nor a GIF, so no bytes are produced and null comes
        // back.
        assertNull(toBytes.transcode(new SimpleResource<Drawable>(new ColorDrawable(Color.RED)), new Options()));
    }
}
