/*
 * Decodes a bitmap from the app's resources through BitmapFactory, which returns null for
 * undecodable data; ScrollingImageView creates one as its default loader.
 */
package com.solnetec.lm.widget.scrollingimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Default Android resource based {@link BitmapLoader} implementation.
 *
 */
final class ResourceBitmapLoader implements BitmapLoader {
  @Override
  public Bitmap loadBitmap(Context context, int resource) {
    return BitmapFactory.decodeResource(context.getResources(), resource);
  }
}
