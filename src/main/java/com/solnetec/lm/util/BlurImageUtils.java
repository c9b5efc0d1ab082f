package com.solnetec.lm.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture blurred (read-and-burn previews), through ImageLoader.loadBlurredImage with the
 * url as its cache key.
 */
public class BlurImageUtils {

    public static void loadBlurImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadBlurredImage(context, url, url, imageView);
    }
}
