/*
 * Draws one filled shape (a circle, rectangle, oval or rounded rectangle) at a fixed size inside
 * the view, placed by a gravity. Type, size, corner radii and a color list come from XML
 * attributes or setters. The color list is resolved against the view's drawable state into the
 * paint, and drawableStateChanged repeats that so stateful colors follow the view's state. onDraw
 * computes the shape's center from the gravity, builds its bounds and draws the chosen type.
 */
package common.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntDef;

import app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShapeView extends View {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_CIRCLE,TYPE_RECT,TYPE_OVAL,TYPE_ROUND_RECT})
    private @interface ShapeType{}
    /**圆形*/
    public static final int TYPE_CIRCLE = 1;
    /**矩形*/
    public static final int TYPE_RECT = 2;
    /**椭圆*/
    public static final int TYPE_OVAL = 3;
    /**圆角矩形*/
    public static final int TYPE_ROUND_RECT = 4;

    /**
     * Scratch bounds reused by every onDraw, so drawing allocates no rectangles.
     */
    private Rect bounds = new Rect();
    private RectF boundsF = new RectF();

    /**
     * Last color given to the paint; updateColor compares against it to skip redundant
     * invalidates.
     */
    private int currentColor;
    private float shapeWidth;
    private float shapeHeight;
    private int type;
    /**
     * Only the horizontal and vertical gravity bits are read in onDraw.
     */
    private int gravity = Gravity.CENTER;

    private float roundRectRadiusX;
    private float roundRectRadiusY;

    private Paint paint;
    private ColorStateList shapeColor;

    public ShapeView(Context context) {
        this(context,null);
    }

    public ShapeView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * readAttributes runs at the end of every constructor, since the two shorter ones delegate
     * here.
     */
    public ShapeView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context,AttributeSet attrs){
        // Defaults when attributes are absent: circle, 10 by 10 pixels, corner radii of 2 pixels,
        // and no color list.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.ShapeView);
        type = ta.getInt(R.styleable.ShapeView_sv_type,TYPE_CIRCLE);
        shapeWidth= ta.getDimension(R.styleable.ShapeView_sv_shape_width,10f);
        shapeHeight= ta.getDimension(R.styleable.ShapeView_sv_shape_height,10f);
        roundRectRadiusX = ta.getDimension(R.styleable.ShapeView_sv_shape_round_rect_radiusX,2f);
        roundRectRadiusY = ta.getDimension(R.styleable.ShapeView_sv_shape_round_rect_radiusY,2f);
        shapeColor = ta.getColorStateList(R.styleable.ShapeView_sv_shape_color);
        ta.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        // Without a color list the paint keeps its initial color.
        if(shapeColor != null){
            updateColor();
        }
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only a stateful list can resolve to a different color after a state change, so other
        // lists are skipped.
        if(shapeColor != null && shapeColor.isStateful()){
            updateColor();
        }
    }

    public int getGravity() {
        return gravity;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int canvasWidth = getMeasuredWidth();
        int canvasHeight = getMeasuredHeight();

        float shapeCenterX;
        // Horizontal center: the middle of the view for CENTER_HORIZONTAL (an odd width is halved
        // by integer division first), flush right for RIGHT, and flush left for LEFT or any other
        // value. Example: a 100 px wide view with a 20 px shape and RIGHT gives a center at 90, so
        // the shape spans 80 to 100.
        switch (gravity&Gravity.HORIZONTAL_GRAVITY_MASK){
            case Gravity.CENTER_HORIZONTAL:
                shapeCenterX = canvasWidth/2;
                break;
            case Gravity.LEFT:
                shapeCenterX = shapeWidth/2;
                break;
            case Gravity.RIGHT:
                shapeCenterX = canvasWidth - shapeWidth/2;
                break;
            default:
                shapeCenterX = shapeWidth/2;
        }
        float shapeCenterY;
        // The vertical center follows the same rule with TOP, BOTTOM and CENTER_VERTICAL,
        // defaulting to the top edge.
        switch (gravity&Gravity.VERTICAL_GRAVITY_MASK){
            case Gravity.CENTER_VERTICAL:
                shapeCenterY = canvasHeight/2;
                break;
            case Gravity.TOP:
                shapeCenterY = shapeHeight/2;
                break;
            case Gravity.BOTTOM:
                shapeCenterY = canvasHeight - shapeHeight/2;
                break;
            default:
                shapeCenterY = shapeHeight/2;
        }

        float left = shapeCenterX - shapeWidth/2;
        float top = shapeCenterY - shapeHeight/2;
        float right = shapeCenterX + shapeWidth/2;
        float bottom = shapeCenterY + shapeHeight/2;
        boundsF.set(left,top,right,bottom);
        // The rounded integer copy is used only by the rectangle type; oval and rounded rectangle
        // draw from the float bounds.
        boundsF.round(bounds);

        if(type == TYPE_RECT){
            canvas.drawRect(bounds,paint);
        }else if(type == TYPE_OVAL){
            canvas.drawOval(boundsF,paint);
        }else if(type == TYPE_ROUND_RECT){
            canvas.drawRoundRect(boundsF,roundRectRadiusX,roundRectRadiusY,paint);
        }else{
            // Any type other than the three above, TYPE_CIRCLE included, draws a circle whose
            // diameter is the smaller of width and height.
            canvas.drawCircle(shapeCenterX,shapeCenterY,Math.min(shapeWidth/2,shapeHeight/2),paint);
        }
    }

    public void setGravity(int gravity){
        this.gravity = gravity;
        invalidate();
    }

    public void setShapeColor(ColorStateList colorStateList) {
        this.shapeColor = colorStateList;
        if(shapeColor != null){
            updateColor();
        }
        invalidate();
    }

    public void setType(@ShapeType int type) {
        this.type = type;
        invalidate();
    }

    private void updateColor() {
        // Picks the color for the current drawable state, falling back to 0, which is fully
        // transparent, when the list has no match.
        int color = shapeColor.getColorForState(getDrawableState(), 0);
        if (color != currentColor) {
            currentColor = color;
            paint.setColor(currentColor);
            invalidate();
        }
    }

    /**
     * Takes whole pixels, although the XML dimensions read in readAttributes can be fractional.
     */
    public void setShapeSize(int shapeWidth, int shapeHeight) {
        this.shapeWidth = shapeWidth;
        this.shapeHeight = shapeHeight;
        invalidate();
    }

    public void setRoundRectRadius(float rx,float ry){
        this.roundRectRadiusX = rx;
        this.roundRectRadiusY = ry;
        invalidate();
    }
}
