/*
 * A text view that shrinks its font until the whole text, measured as one run, fits the view's
 * width minus padding. Each size or text change calls resizeText. resizeText always starts again
 * from the size read at construction, so shorter text can go back to the full size.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoFitTextView extends AppCompatTextView {

    private Paint textPaint;
    /**
     * Text size in pixels, captured once after the superclass constructor; it is the upper bound
     * for every resize.
     */
    private float originalTextSize;

    public AutoFitTextView(Context context) {
        this(context,null);
    }

    private void initPaint(){
        textPaint = new Paint();
        textPaint.set(this.getPaint());
        originalTextSize=this.getTextSize();
    }

    public void resizeText(String text,int displayWidth){
        // Before the first layout the width is 0, so this returns early; that also covers text set
        // by the superclass constructor before initPaint has run.
        if (displayWidth > 0) {
            int availableWidth = displayWidth - this.getPaddingLeft()
                    - this.getPaddingRight();

            float scaledTextSize=originalTextSize;
            textPaint.setTextSize(scaledTextSize);
            float textWidth=textPaint.measureText(text);
            // 调整字体大小
            while (textWidth > availableWidth) {
                // Steps down one pixel at a time. For example, from 40px: if the text measured 300
                // at 40px and widths scaled linearly, an available width of 280 would stop at
                // 37px, where the text measures about 277.
                scaledTextSize-=1;
                textPaint.setTextSize(scaledTextSize);
                textWidth = textPaint.measureText(text);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX,scaledTextSize);
            invalidate();
        }
    }

    public AutoFitTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AutoFitTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resizeText(getText().toString(),getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        resizeText(text.toString(),getWidth());
    }
}
