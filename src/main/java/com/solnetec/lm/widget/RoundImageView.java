/*
 * Draws an image as a circle, a rounded rectangle or an oval by painting the view's shape with a
 * BitmapShader made from the drawable. The type, radius, size and rect fields are set by setType
 * and the layout callbacks, and onDraw reads them. onMeasure squares the view for circles, and
 * onSizeChanged records the drawing rect. Each onDraw rebuilds the shader from the current
 * drawable, scaled so the bitmap fills the shape, and then draws the selected shape.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    /**
     * The type field starts at 0, so a view is a circle until setType changes it.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_OVAL = 2;

    /**
     * The radius goes straight to drawRoundRect, so the default is 10 pixels, not 10dp.
     */
    public static final int DEFAULT_ROUND_RADIUS = 10;

    private int roundRadius;
    private int type;
    private int diameter;
    private int radius;
    private int borderWidth;

    private Paint paint;
    private Matrix matrix;
    private BitmapShader shader;
    private RectF rect;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        roundRadius = DEFAULT_ROUND_RADIUS;
    }

    /**
     * Turns the drawable into a bitmap shader and scales it from the top-left corner; a null
     * drawable leaves the previous shader in place.
     */
    private void updateShader() {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        Bitmap bmp = toBitmap(drawable);
        shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;

        if (type == TYPE_CIRCLE) {
            // 为了防止过度拉伸，选择小的那一边进行缩放
            int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
            // The smaller bitmap side is scaled to the diameter: a 200x400 bitmap in a 100px
            // circle gets scale 0.5, becoming 100x200, and the circle shows its top 100x100.
            scale = diameter * 1.0f / bSize;
        }
        else if (type == TYPE_ROUND || type == TYPE_OVAL) {
            // 选择大的那一边进行缩放
            scale = Math.max(getWidth() * 1.0f / bmp.getWidth(),
                    getHeight() * 1.0f / bmp.getHeight());
        }

        // For round and oval types the larger ratio makes the bitmap cover the view: a 100x100
        // bitmap in a 300x150 view takes max(3, 1.5) = 3 and becomes 300x300.
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }


    public int getRoundRadius() {
        return roundRadius;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // The shader is rebuilt on every draw, so it follows drawable and size changes without
        // extra hooks.
        updateShader();

        if (type == TYPE_CIRCLE) {
            // The centre and radius come from onMeasure, so the circle fills the squared view.
            canvas.drawCircle(radius, radius, radius, paint);
        }
        else if (type == TYPE_ROUND) {
            paint.setColor(Color.RED);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }
        else if (type == TYPE_OVAL) {
            canvas.drawOval(rect, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (type == TYPE_CIRCLE) {
            // The smaller measured side sets the diameter, and the view is forced square: 120x80
            // becomes 80x80 with radius 40.
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = diameter / 2;
            setMeasuredDimension(diameter, diameter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rect used by the rounded and oval shapes is refreshed on each size change.
        rect = new RectF(0, 0, getWidth(), getHeight());
    }

    public void setRoundRadius(int roundRadius) {

        // Setting the same value again does not redraw.
        if (this.roundRadius != roundRadius) {
            this.roundRadius = roundRadius;
            invalidate();
        }
    }

    public void setType(int type) {

        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates: 10dp at density 2.75 gives 27.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    private Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable gives its own bitmap, with nothing rendered.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // A colour or shape drawable has no intrinsic size (-1), so it is drawn at the view's size.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth(),
                h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();

        // Other drawables are painted once into an ARGB_8888 bitmap of the chosen size.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
