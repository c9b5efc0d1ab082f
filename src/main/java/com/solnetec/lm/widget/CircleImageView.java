/*
 * Draws a bitmap drawable clipped to a circle, with an optional stroked ring and a darkening
 * filter while pressed. onDraw scales the bitmap into the area inside the border, paints a circle
 * in an offscreen layer, composites the scaled bitmap onto it with SRC_IN, then strokes the ring.
 * The scaled copy is kept in cachedBitmap and recycled on the next draw or on detach.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    private PorterDuffXfermode xfermode=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();

    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();
    Bitmap cachedBitmap;
    private @ColorInt
    int borderColor = Color.BLACK;
    private int borderWidth = 0;

    /**
     * Set between ACTION_DOWN and ACTION_UP or ACTION_CANCEL while filtering is enabled; in onDraw
     * it selects grayFilter.
     */
    private boolean pressed=false;
    private  boolean filterEnabled=true;

    private ColorMatrixColorFilter grayFilter;

    public CircleImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cachedBitmap != null && cachedBitmap.isRecycled() == false) {
            cachedBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Only bitmap drawables are drawn; any other drawable, or a view not yet measured, leaves
        // the view blank.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Reset clears the last draw's xfermode and filter, so the circle below is painted
        // normally; with filtering off, no color filter is applied.
        fillPaint.reset();
        fillPaint.setColor(0xFF424242);
        if (filterEnabled){
            fillPaint.setColorFilter(pressed?grayFilter:null);
        }
        fillPaint.setAntiAlias(true);
        if (cachedBitmap != null && cachedBitmap.isRecycled() == false) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        // The offscreen layer makes SRC_IN composite against the circle alone rather than against
        // whatever is already on the canvas.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                        | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // The radius comes from the width only, so a non-square view gets a circle sized by its
        // width.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                (getWidth() - borderWidth*2) / 2, fillPaint);
        fillPaint.setXfermode(xfermode);
        // Width and height are scaled separately, so the bitmap is stretched rather than cropped.
        // A 200x100 bitmap in a 100x100 view with border 5 gets scales 0.45 and 0.9, becomes
        // 90x90, and is drawn into (5,5)-(95,95).
        float widthScale = (float) (getWidth() - borderWidth*2)
                / b.getWidth();
        float heightScale = (float) (getHeight() - borderWidth*2)
                / b.getHeight();
        Matrix m = new Matrix();
        m.postScale(widthScale, heightScale);
        Bitmap temp = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                b.getHeight(), m, true);
        srcRect.set(0, 0, temp.getWidth(), temp.getHeight());
        dstRect.set(borderWidth, borderWidth, getWidth() - borderWidth,
                getHeight() - borderWidth);
        try {
            canvas.drawBitmap(temp, srcRect, dstRect, fillPaint);
        } catch (Exception e) {
        }
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setAntiAlias(true);
            // The stroke is centred on radius (w - b)/2, so the ring spans roughly w/2 - b to w/2;
            // with w=100 and b=5 the integer radius is 47 and the ring runs from 44.5 to 49.5.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                    (getWidth() - borderWidth) / 2, borderPaint);
        }
        // Kept so the next draw or detach can recycle it, unless it is the drawable's own bitmap.
        cachedBitmap = (temp != b) ? temp : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                if (filterEnabled){
                    pressed=true;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // No break: after the click, execution falls through to clear the pressed state as
                // on cancel.
                performClick();
            case MotionEvent.ACTION_CANCEL:
                if (filterEnabled){
                    pressed=false;
                    invalidate();
                }
                break;
        }
        return true;
    }

    public void setBorderColor(@ColorInt int color) {
        borderColor = color;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    /**
     * The value is used directly as pixels for both the stroke width and the image inset.
     */
    public void setBorderWidth(int dip) {
        borderWidth = dip;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setFilterAble(boolean able){
        filterEnabled=able;
    }


    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                com.solnetec.lm.ModuleResources.Styleable.CircleImageView, defStyleAttr, 0);
        // Border width is read as a pixel size with default 0, and the color defaults to black.
        borderWidth = a
                .getDimensionPixelSize(
                        2,
                        0);
        borderColor = a.getColor(
                0,
                Color.BLACK);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // Applied through the setters so that borderPaint's stroke width and color match the
        // fields.
        setBorderWidth(borderWidth);
        setBorderColor(borderColor);
        setFocusable(true);
        // Multiplies red, green and blue by 0.5 and leaves alpha unchanged, so pressed images are
        // drawn at half brightness.
        ColorMatrix filterMatrix = new ColorMatrix(new float[]{
                0.5f,0,0,0,0,
                0,0.5f,0,0,0,
                0,0,0.5f,0,0,
                0,0,0,1,0
        });
        grayFilter=new ColorMatrixColorFilter(filterMatrix);
    }
}
