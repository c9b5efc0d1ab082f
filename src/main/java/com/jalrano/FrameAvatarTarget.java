/*
 * Glide target that displays a loaded bitmap clipped to a circle in an ImageView.
 */
package com.jalrano;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class FrameAvatarTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final Context context;
    final ImageView imageView;

    FrameAvatarTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Builds a circular RoundedBitmapDrawable from the bitmap using the context's resources and
     * hands it to the stored imageView instead of the plain bitmap.
     */
    @Override
    protected void setResource(Bitmap resource) {
        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
