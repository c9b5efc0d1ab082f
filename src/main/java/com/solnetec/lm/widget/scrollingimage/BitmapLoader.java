package com.solnetec.lm.widget.scrollingimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Defines an interface used to load bitmap resources.
 * <p>
 * This is used by the {@code ScrollingImageView} view.
 */
public interface BitmapLoader {

  /**
   * Loads the bitmap for a given resource ID.
   *
   * @param context The current context.
   * @param resource The resource ID of the bitmap resource to load.
   * @return The bitmap for the given resource ID.
   */
  Bitmap loadBitmap(Context context, int resource);
}
