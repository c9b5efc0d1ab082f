/*
 * Glide bitmap target that shows the loaded bitmap clipped to a circle.
 */
package com.solnetec.lm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class RoundedImageTarget extends BitmapImageViewTarget {
    final Context context;
    final ImageView imageView;

    RoundedImageTarget(ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    /**
     * The circular drawable is set on the stored view, which ImageLoader makes the same view Glide
     * targets, in place of the plain bitmap.
     */
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
