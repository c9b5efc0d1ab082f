/*
 * Draws an image clipped to a rounded rectangle of radius `corner` and can lay a rounded rectangle
 * in `touchShadowColor` over it while the view is pressed. In onDraw, getBitmap turns the drawable
 * into a bitmap: a ColorDrawable becomes a view-sized bitmap filled with its color, and a
 * BitmapDrawable gives its own bitmap. cropRoundRect masks that bitmap into a new one, which is
 * then stretched over the view. When no bitmap can be had, a rounded placeholder in a fixed color
 * is drawn instead. dispatchTouchEvent sets the `touched` flag and requests a redraw, and onDraw
 * reads the flag. All drawing shares one Paint, so each path sets or resets the paint state it
 * relies on.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnetec.lm.ModuleResources;
import com.solnetec.lm.R;
import app.permission.ScreenUtil;

public class RoundRectImageView extends AppCompatImageView {

    /**
     * Given in dp; the constructor turns it into pixels with ScreenUtil.dp2px when the corner
     * attribute is absent.
     */
    private final static float DEFAULT_CORNER_RADIUS = 10.0F;

    private Paint paint;
    /**
     * Radius in pixels, used for both x and y radii; the constructor and setCorner both store
     * pixels.
     */
    private int corner;
    private boolean showShadow = false;
    /**
     * Set on ACTION_DOWN and cleared on UP, CANCEL or OUTSIDE, but only while the shadow
     * conditions in dispatchTouchEvent hold.
     */
    private boolean touched = false;
    private int touchShadowColor;


    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resource default, replaced by styled attribute index 1 when the layout gives one.
        touchShadowColor = getResources().getColor(R.color.touch_shadow_color);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        TypedArray t = context.obtainStyledAttributes(attrs, ModuleResources.Styleable.RoundRectImageView);
        // getDimension already returns pixels; the float is truncated to int.
        corner = (int)t.getDimension(0, ScreenUtil.dp2px(DEFAULT_CORNER_RADIUS));
        showShadow = t.getBoolean(2, showShadow);
        touchShadowColor = t.getColor(1, touchShadowColor);
        t.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        // When shadow is off, there is no drawable, or the view is not clickable, touch state is
        // not tracked and no extra redraw is requested, so `touched` keeps its last value.
        if (!showShadow || drawable == null || !isClickable()) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                touched = false;
                break;
            default:
                break;
        }
        // Every tracked event, MOVE included, triggers a redraw so the overlay appears and
        // disappears with the press.
        invalidate();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw never calls super, so ImageView's scaleType and image matrix have no effect on
        // what is shown.
        if (getDrawable() == null) {
            drawPlaceholder(canvas);
        } else {
            // getBitmap returns null for any drawable that is neither a ColorDrawable nor a
            // BitmapDrawable, and those fall back to the placeholder.
            if (getBitmap() != null) {
                drawImage(canvas);
            } else {
                drawPlaceholder(canvas);
            }
        }
        // Drawn last so the overlay covers the image or placeholder beneath it.
        if (showShadow && touched) {
            drawTouchShadow(canvas);
        }
    }

    private void drawPlaceholder(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        paint.setColor(Color.parseColor("#212121"));
        canvas.drawRoundRect(rectF, corner, corner, paint);
    }

    private void drawImage(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        // A new masked bitmap is allocated on every draw.
        bitmap = cropRoundRect(bitmap, corner);
        Rect rect1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Source is the whole cropped bitmap and destination the whole view, so the bitmap is
        // stretched to the view size whatever its aspect ratio.
        Rect rect2 = new Rect(0, 0, getWidth(), getHeight());
        // Clears the SRC_IN xfermode that cropRoundRect left on the shared paint; drawing with it
        // still set would change how the bitmap composites onto the view canvas.
        paint.reset();
        canvas.drawBitmap(bitmap, rect1, rect2, paint);
    }

    private Bitmap addCircleBorder(Bitmap src, int borderWidth) {
        int newBitmapSquareWidth = src.getWidth() + (borderWidth * 2);
        int newBitmapSquareHeight = src.getHeight() + (borderWidth * 2);
        Bitmap roundedBitmap = Bitmap.createBitmap(newBitmapSquareWidth, newBitmapSquareHeight, Bitmap.Config.ARGB_8888);
        Canvas canvasTarget = new Canvas(roundedBitmap);
        Rect r = new Rect(borderWidth, borderWidth, src.getWidth() - borderWidth, src.getHeight() - borderWidth);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        float radius = Math.min(roundedBitmap.getWidth() / 2, src.getHeight() / 2);
        canvasTarget.drawCircle(roundedBitmap.getWidth() / 2, src.getHeight() / 2, radius + borderWidth, paint);
        return roundedBitmap;
    }

    /**
     * For a square view it takes a centered square of side min(width, height) from src. For
     * example, a 400x300 src gives x = y = 300, left = 50 and top = 0, so the source rect is
     * (50+padLeft, padTop, 350-padRight, 300-padBottom). Padding is applied in bitmap pixels, not
     * view pixels.
     */
    private Bitmap cropRoundRect(Bitmap src, int cornerRadius) {
        int x = src.getWidth();
        int y = src.getHeight();
        if (getWidth() == getHeight()) {
            x = y = Math.min(x, y);
        }
        Bitmap roundedBitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvasTarget = new Canvas(roundedBitmap);
        int left = (src.getWidth() - x) / 2;
        int top = (src.getHeight() - y) / 2;
        Rect r = new Rect(getPaddingLeft() + left, getPaddingTop() + top,
                x + left - getPaddingRight(),
                y + top - getPaddingBottom());
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(),
                x - getPaddingRight(),
                y - getPaddingBottom());
        paint.setAntiAlias(true);
        // Transparent start, so SRC_IN discards src pixels outside the rounded rectangle and the
        // corners stay clear.
        canvasTarget.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvasTarget.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // SRC_IN keeps src only where the white rounded rectangle is already drawn; this xfermode
        // stays on the paint after return.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasTarget.drawBitmap(src, r, rectF, paint);
        return roundedBitmap;
    }

    private void drawBorderedImage(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        bitmap = cropRoundRect(bitmap, corner);
        bitmap = addCircleBorder(bitmap, 10);
        Rect rect1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect rect2 = new Rect(0, 0, getWidth(), getHeight());
        paint.reset();
        canvas.drawBitmap(bitmap, rect1, rect2, paint);
    }

    private void drawTouchShadow(Canvas canvas) {
        paint.setColor(touchShadowColor);
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(rectF, corner, corner, paint);
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        // Runs on every call, and each image draw calls this twice: once in onDraw and once in
        // drawImage.
        Log.d("drawable", drawable + "");
        Bitmap bitmap = null;
        //ColorDrawable绘制bitmap
        if (drawable instanceof ColorDrawable) {
            // Bitmap.createBitmap needs a positive width and height, so this path relies on the
            // view already having a laid-out size.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(((ColorDrawable) drawable).getColor());
        } else if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned; the code only reads from it.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        return bitmap;
    }

    public void setCorner(int corner) {
        // Takes dp and stores pixels, then redraws with the new radius.
        this.corner = ScreenUtil.dp2px((float) corner);
        invalidate();
    }

    public void setShowShadow(boolean showShadow) {
        // No redraw is requested; the change shows on the next touch or draw.
        this.showShadow = showShadow;
    }

    public void setTouchShadowColor(int touchShadowColor) {
        this.touchShadowColor = touchShadowColor;
    }
}
