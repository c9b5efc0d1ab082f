/*
 * Draws a rounded grey track across the whole view, then a red rounded bar over it whose width is
 * the share currentCount / maxCount. Both setters invalidate, so every change triggers a redraw.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded bar filled to currentCount / maxCount (profile completeness on the edit
 * screen).
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Defaults to 100. currentCount is clamped against the max in place at the time it is set, so
     * the max needs to be set first for the clamp to use it.
     */
    private float maxCount = 100f;
    private float currentCount;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = Math.min(currentCount, maxCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (maxCount > 0 && currentCount > 0) {
            // Example: width 300, current 40 and max 100 give a filled bar 120 px wide. The check
            // above skips this bar when max or current is zero or less, which avoids a division by
            // zero.
            rect.right = getWidth() * currentCount / maxCount;
            paint.setColor(0xFFF74949);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
