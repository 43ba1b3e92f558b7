package com.bumptech.glide.load.p.h;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.i;
import com.bumptech.glide.load.n.v;

/** An {@link e} that converts {@link Drawable}s into byte arrays. */
public final class c_2 implements e<Drawable, byte[]> {
  private final e<Bitmap, byte[]> b;
  private final e<com.bumptech.glide.load.p.g.c_2, byte[]> c;
  private final  com.bumptech.glide.load.n.a0.e a;

  public c_2(
      com.bumptech.glide.load.n.a0.e bitmapPool,
      e<Bitmap, byte[]> bitmapBytesTranscoder,
      e<com.bumptech.glide.load.p.g.c_2, byte[]> gifDrawableBytesTranscoder) {
    this.a = bitmapPool;
    this.b = bitmapBytesTranscoder;
    this.c = gifDrawableBytesTranscoder;
  }

  /**
   * Bitmap drawables go to the bitmap transcoder after their bitmap is wrapped with pool a, and
   * GIF drawables go to the GIF transcoder. Any other Drawable type yields null, which callers
   * must handle.
   */
  @Override
  public v<byte[]> a(v<Drawable> toTranscode, i options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return b.a(
          com.bumptech.glide.load.p.c.d.b(((BitmapDrawable) drawable).getBitmap(),
              a), options);
    } else if (drawable instanceof com.bumptech.glide.load.p.g.c_2) {
      // The same resource object is passed on, only retyped by b, so the instanceof check above
      // must stay in front of it.
      return c.a(b(toTranscode), options);
    } else {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  private static v<com.bumptech.glide.load.p.g.c_2> b(v<Drawable> drawableResource) {
    // It's ok to do this blind cast because the caller checks that the Drawable is actually a Gif.
    return (v<com.bumptech.glide.load.p.g.c_2>) (v) drawableResource;
  }
}
