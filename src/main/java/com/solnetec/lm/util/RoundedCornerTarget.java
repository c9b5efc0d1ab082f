/*
 * Glide bitmap target that shows the loaded bitmap with rounded corners rather than setting it
 * unchanged.
 */
package com.solnetec.lm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.permission.ScreenUtil;

final class RoundedCornerTarget extends BitmapImageViewTarget {
    final Context context;
    final float radius;
    final ImageView imageView;

    /**
     * The first view goes to Glide's target; the second is the view where setResource places the
     * drawable. ImageLoader passes the same view for both.
     */
    RoundedCornerTarget(ImageView imageView, Context context, float radius, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.radius = radius;
        this.imageView = imageView1;
    }

    /**
     * Wraps the bitmap in a RoundedBitmapDrawable and converts the dp radius to pixels with
     * ScreenUtil before setting the drawable on the stored view.
     */
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circularBitmapDrawable.setCornerRadius((float) ScreenUtil.dp2px(radius));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
