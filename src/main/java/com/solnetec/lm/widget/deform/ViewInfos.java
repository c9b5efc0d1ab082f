/*
 * Captures where an image sits on screen as an ImageViewInfo. It takes the info directly from a
 * PhotoImageView, or measures any other ImageView.
 */
package com.solnetec.lm.widget.deform;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ViewInfos {

    public static ImageViewInfo toViewInfo(ImageView imageView) {
        if (imageView instanceof PhotoImageView) {
            return ((PhotoImageView) imageView).getImageViewInfo();
        }

        PointF viewPoint = getScreenLocation(imageView);
        Drawable drawable = imageView.getDrawable();

        RectF startRect = new RectF();
        // startRect is the drawable's intrinsic box mapped through the image matrix into view
        // coordinates. For example, a 100x50 bitmap scaled by 2 and shifted 10 right gives (10, 0,
        // 210, 100). Other drawables, or ones with no size, leave it all zero.
        if (drawable instanceof BitmapDrawable && hasDrawableSize(drawable)) {
            Matrix imageMatrix = imageView.getImageMatrix();
            startRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(startRect);
        }

        // endRect is the whole view in its own coordinates, while viewPoint holds its on-screen
        // offset.
        RectF endRect = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());

        return new ImageViewInfo(viewPoint, startRect, endRect, imageView.getScaleType());
    }

    /**
     * True when the intrinsic size, the minimum size or the bounds is positive in both dimensions;
     * a null drawable gives false.
     */
    public static boolean hasDrawableSize(Drawable drawable) {
        return drawable != null && (drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0 ||
                drawable.getMinimumWidth() > 0 && drawable.getMinimumHeight() > 0 ||
                drawable.getBounds().width() > 0 && drawable.getBounds().height() > 0);
    }

    @NonNull
    public static PointF getScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new PointF(location[0], location[1]);
    }

}
