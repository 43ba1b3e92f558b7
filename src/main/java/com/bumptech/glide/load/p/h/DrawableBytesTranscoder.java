package com.bumptech.glide.load.p.h;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** An {@link ResourceTranscoder} that converts {@link Drawable}s into byte arrays. */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder;
  private final BitmapPool bitmapPool;

  /**
   * No argument is checked for null here, so a null transcoder fails only when a drawable of its
   * kind is transcoded.
   */
  public DrawableBytesTranscoder(
      BitmapPool bitmapPool,
      ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
      ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapBytesTranscoder = bitmapBytesTranscoder;
    this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
  }

  /**
   * Bitmap drawables go to the bitmap transcoder after their bitmap is wrapped with the bitmap
   * pool, and GIF drawables go to the GIF transcoder. Any other Drawable type yields null, which
   * callers must handle.
   */
  @Override
  public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
    // toTranscode must be non-null, because get() is called on it directly.
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // Only the Bitmap is taken from the drawable and wrapped anew with the pool, because the
      // bitmap transcoder needs a Resource<Bitmap>.
      return bitmapBytesTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
              bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // The same resource object is passed on, only retyped by toGifDrawableResource, so the
      // instanceof check above must stay in front of it.
      return gifDrawableBytesTranscoder.transcode(toGifDrawableResource(toTranscode), options);
    } else {
      return null;
    }
  }

  /**
   * Because of erasure this cast cannot fail at runtime, so a wrong type would surface only inside
   * the GIF transcoder.
   */
  @SuppressWarnings("unchecked")
  private static Resource<GifDrawable> toGifDrawableResource(Resource<Drawable> drawableResource) {
    // It's ok to do this blind cast because the caller checks that the Drawable is actually a Gif.
    return (Resource<GifDrawable>) (Resource) drawableResource;
  }
}
