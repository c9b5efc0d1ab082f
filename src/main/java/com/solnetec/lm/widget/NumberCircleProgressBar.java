/*
 * Draws a progress ring with its percentage as centered text. setProgress clamps the value and
 * invalidates the view. onDraw then paints a full grey track, a red arc for the progress share
 * starting at the top, and the text. Stroke width and text size are set in dp and converted
 * through the display density at construction.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring with the percentage in its middle (profile completeness on the mine page).
 */
public class NumberCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public NumberCircleProgressBar(Context context) {
        this(context, null);
    }

    public NumberCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 0 to 100; other values are clamped.
     */
    public void setProgress(int progress) {
        // Clamping keeps the arc sweep within 0..360 degrees, e.g. 150 becomes 100 and -5 becomes
        // 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centered on the oval's edge, so insetting by the full stroke width keeps
        // the thick ring inside the view bounds.
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(0xFFE5E5E5);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFFF74949);
        // An angle of -90 starts at twelve o'clock; progress 25 sweeps 360 * 25 / 100 = 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent + descent moves the baseline down far
        // enough to center the glyphs vertically.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
