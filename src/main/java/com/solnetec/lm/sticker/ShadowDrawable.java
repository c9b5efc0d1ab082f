/*
 * A BitmapDrawable that paints a blurred alpha halo of its bitmap behind the bitmap itself, and
 * reports its size and a settable minimum size through Sizeable. The constructor builds the halo
 * once from the bitmap it is given. draw stretches the halo into the current bounds and then lets
 * BitmapDrawable paint the image on top. Toggling shadowVisible invalidates the drawable so the
 * next draw reflects the change.
 */
package com.solnetec.lm.sticker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class ShadowDrawable extends BitmapDrawable implements Sizeable {

    Bitmap shadowBitmap;
    BlurMaskFilter blurFilter;
    Paint paint;

    Rect bounds;
    boolean shadowVisible = true;
    private float minWidth = 0;
    private float minHeight = 0;

    public void setShadowVisible(boolean visible) {
        this.shadowVisible = visible;
        invalidateSelf();
    }

    @Override
    public float getWidthF() {
        return getIntrinsicWidth();
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    @Override
    public float getHeightF() {
        return getIntrinsicHeight();
    }

    /**
     * extractAlpha, given a paint with an OUTER blur of radius 5, produces an alpha-only bitmap of
     * the blur outside the shape's edges. The array receives that result's offsets. The halo is
     * later drawn into the drawable's bounds.
     */
    public ShadowDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        bounds = new Rect();
        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setMaskFilter(blurFilter);
        int[] offsetYx = new int[2];
        shadowBitmap = getBitmap().extractAlpha(paint, offsetYx);
    }

    /**
     * copyBounds refreshes the reused Rect so the halo follows any setBounds call. Drawing the
     * halo before super.draw keeps it underneath the image.
     */
    public void draw(Canvas canvas) {
        if (shadowVisible) {
            copyBounds(bounds);
            canvas.drawBitmap(shadowBitmap, null, bounds, null);
        }
        super.draw(canvas);
    }

    public int getBitmapHeight() {
        return getBitmap().getHeight();
    }

    public int getBitmapWidth() {
        return getBitmap().getWidth();
    }

    /**
     * Both limits must hold. With the default minimums of 0, any rect with non-negative width and
     * height fits.
     */
    @Override
    public boolean fitsWithin(RectF rect) {
        return rect.width() >= minWidth && rect.height() >= minHeight;
    }

    @Override
    public void setMinSize(float x, float y) {
        minWidth = x;
        minHeight = y;
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

}
