/*
 * Draws its text twice, once with a highlight paint and once with a normal paint, each clipped to
 * part of the view's width, so the text can look partly recoloured. setProgress sets the share of
 * the width given to the highlight and redraws. setDirection picks the side the highlight grows
 * from.
 */
package com.solnetec.lm.find.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.solnetec.lm.AppResources;

public class GradientColorText extends AppCompatTextView {

    private Paint normalPaint;
    private Paint highlightPaint;
    private float progress = 0.0F;
    private GradientDirection direction = GradientDirection.LEFT_TO_RIGHT;

    public GradientColorText(Context context) {
        this(context,(AttributeSet) null);
    }

    public GradientColorText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    private void initAttrs(Context context, AttributeSet attributeSet){
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AppResources.styleable.GradientColorText);
        // Styleable index 1 supplies the normal colour and index 0 the highlight colour, each
        // falling back to the current default text colour. The bold flag at index 2 affects only
        // the highlight paint.
        int normalColor = typedArray.getColor(1, getTextColors().getDefaultColor());
        int hightLightColor = typedArray.getColor(0, getTextColors().getDefaultColor());
        boolean isBold = typedArray.getBoolean(2, false);
        this.normalPaint = this.createPaint(normalColor);
        this.highlightPaint = this.createPaint(hightLightColor);
        if (isBold) {
            this.highlightPaint.setFakeBoldText(true);
        }

        typedArray.recycle();
    }

    private Paint createPaint(int color){
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The text size is read once, when the paint is created at construction.
        paint.setTextSize(getTextSize());
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The highlighted part covers a share of the width given by progress, from the chosen side
        int middle = (int)((float)this.getWidth() * this.progress);
        // With width 200 and progress 0.3, middle is 60. Left-to-right highlights 0 to 60 and
        // draws normal text from 60 to 200. Right-to-left highlights 140 to 200 and draws normal
        // text from 0 to 140. super.onDraw is never called, so these two passes are the only text
        // drawn.
        if(this.direction == GradientDirection.LEFT_TO_RIGHT) {
            this.drawClippedText(canvas, this.highlightPaint, 0, middle);
            this.drawClippedText(canvas, this.normalPaint, middle, this.getWidth());
        } else {
            this.drawClippedText(canvas, this.highlightPaint, this.getWidth() - middle, this.getWidth());
            this.drawClippedText(canvas, this.normalPaint, 0, this.getWidth() - middle);
        }

    }

    private void drawClippedText(Canvas canvas, Paint paint, int start, int end) {
        canvas.save();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the text vertically: half the view height, plus half the font's top-to-bottom
        // span, minus the descent below the baseline.
        int baseline = this.getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        Rect bounds = new Rect();
        canvas.clipRect(start, 0, end, this.getHeight());
        paint.getTextBounds(this.getText().toString(), 0, this.length(), bounds);
        // Starts the text half its measured bounds width left of the view's centre. Both passes
        // use this same position, so the two colours line up exactly.
        int preTextWidth = this.getWidth() / 2 - bounds.width() / 2;
        canvas.drawText(this.getText().toString(), (float)preTextWidth, (float)baseline, paint);
        canvas.restore();
    }

    public void setDirection(GradientDirection direction) {
        this.direction = direction;
    }

    public void setProgress(float progress) {
        // Redraws only when the value actually changes.
        if(this.progress != progress) {
            this.progress = progress;
            this.invalidate();
        }

    }

    public static enum GradientDirection {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT;

        private GradientDirection() {
        }
    }
}
