package com.bumptech.glide.load.p.h;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import c.a.a.s.j;

import com.bumptech.glide.load.i;
import com.bumptech.glide.load.n.v;
import com.bumptech.glide.load.p.c.q;

/**
 * An {@link e} that converts {@link android.graphics.Bitmap} into {@link
 * android.graphics.drawable.BitmapDrawable}s.
 */
public class b_2 implements e<Bitmap, BitmapDrawable> {
  /**
   * Resources fixed at construction, so every drawable this transcoder produces is wrapped with
   * the same resources.
   */
  private final Resources a;

  public b_2(Resources resources) {
      this.a = j.d(resources);
  }

  @Override
  public v<BitmapDrawable> a(v<Bitmap> toTranscode, i options) {
    return q.b(a, toTranscode);
  }
}
