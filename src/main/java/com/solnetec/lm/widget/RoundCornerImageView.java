/*
 * An AppCompatImageView that clips its drawing to a rounded rectangle, rounding only the corners
 * switched on in XML attributes. The constructor reads one radius and four corner flags, converts
 * the radius from dp to pixels and fills the eight-value radius array. onDraw then clips the
 * canvas to that shape before the image is drawn.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.permission.ScreenUtil;

import com.solnetec.lm.ModuleResources;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Pairs of x and y radii in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] cornerRadii = new float[8];

    public RoundCornerImageView(Context context) {
        this(context ,  null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        // The two-argument form passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ModuleResources.Styleable.RoundCornerImageView);
        // Reads attributes by index: 2 is the radius in dp, 3 and 4 are the top corners, and 0 and
        // 1 are the bottom-left and bottom-right corners; the defaults are no radius and no
        // corners.
        float value = typedArray.getInteger(2, 0);
        boolean cornerTopLeft = typedArray.getBoolean(3, false);
        boolean cornerTopRight = typedArray.getBoolean(4, false);
        boolean cornerBottomLeft = typedArray.getBoolean(0, false);
        boolean cornerBottomRight = typedArray.getBoolean(1, false);
        if (cornerTopLeft && cornerTopRight && cornerBottomLeft && cornerBottomRight) {
            // dp2px's result goes through a string to become a float, whatever numeric type it
            // returns.
            cornerRadii[0] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[1] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[2] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[3] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[4] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[5] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[6] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[7] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
        } else if (cornerTopLeft && cornerTopRight){
            cornerRadii[0] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[1] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[2] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[3] = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[4] = 0;
            cornerRadii[5] = 0;
            cornerRadii[6] = 0;
            cornerRadii[7] = 0;
        } else {
            // Rounds each flagged corner on its own; for example, with only bottom-left set and a
            // 4dp radius that converts to 12px, only indexes 6 and 7 get 12 and the rest stay 0.
            float radius = Float.parseFloat(String.valueOf(ScreenUtil.dp2px(value)));
            cornerRadii[0] = cornerRadii[1] = cornerTopLeft ? radius : 0;
            cornerRadii[2] = cornerRadii[3] = cornerTopRight ? radius : 0;
            cornerRadii[4] = cornerRadii[5] = cornerBottomRight ? radius : 0;
            cornerRadii[6] = cornerRadii[7] = cornerBottomLeft ? radius : 0;
        }
        typedArray.recycle();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);
        // The clip must be set before super.onDraw, so the image is painted only inside the
        // rounded path; a new path is built on every draw, so it follows size changes.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
