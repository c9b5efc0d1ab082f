package com.solnetec.lm.sticker;

import android.graphics.RectF;

/**
 * Something with a size and a minimum size (a sticker drawable), so that a frame can check that
 * it still fits.
 */
public interface Sizeable {
    float getWidthF();

    float getHeightF();

    float getMinWidth();

    float getMinHeight();

    void setMinSize(float x, float y);

    boolean fitsWithin(RectF rect);
}
