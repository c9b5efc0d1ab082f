/*
 * Draws one dot per page of a bound ViewPager plus a rounded bar marking the current page, in a
 * row or a column. setupViewPager makes this view the pager's page change listener; the three page
 * callbacks record position, offset and scroll state, redraw, and forward each event to an
 * optional second listener. onDraw lays dots out from the adapter's count each pass and places the
 * bar from the recorded state. onMeasure sizes the long side from that count and the short side
 * from the dot radius, swapping axes for vertical layouts.
 */
package common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.R;

public class CircleIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * indicatorPaint fills the selected-page bar and normalPaint fills every dot; colors come from
     * attributes or the color setters.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 滚动方向
    private int orientation;
    // 正常态及选中态半径
    private float radius, indicatorRadius;
    // 选中态长度    
    private float indicatorLength;
    // 两个圆点之间的间隔 
    private float distance;
    //在小圆点与小圆点之间滑动
    private boolean snap;
    // 指示器居中显示
    private boolean centered;

    /**
     * Reused by every onDraw to hold the bar's bounds, so no rectangle is allocated per frame.
     */
    private RectF indicatorRect = new RectF();

    /**
     * Last state from onPageScrollStateChanged; onPageSelected reads it to decide whether a
     * selection may move the bar.
     */
    private int scrollState;
    /**
     * Page the bar is drawn from when snap is off; onPageScrolled updates it continuously during a
     * drag.
     */
    private int currentPosition;
    private float positionOffset;
    /**
     * Page the bar rests on when snap is on; changed only by onPageSelected and state restore.
     */
    private int selectedPosition;

    private ViewPager viewPager;
    /**
     * Binding takes the pager's single listener slot, so other code receives page events only
     * through this forwarded listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public boolean isCentered() {
        return centered;
    }

    public boolean isSnap() {
        return snap;
    }

    public void redraw() {
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorPaint.getColor();
    }

    public int getNormalColor() {
        return normalPaint.getColor();
    }

    public int getOrientation() {
        return orientation;
    }

    public float getRadius() {
        return radius;
    }

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor no attributes are read: sizes stay zero and the paints keep their
        // default colors.
        if (isInEditMode()) return;

        getResources();

        //读取设置的参数
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator, defStyleAttr, 0);
        centered = a.getBoolean(R.styleable.CircleIndicator_ci_center, true);
        //垂直或者水平显示，默认是水平
        orientation = a.getInt(R.styleable.CircleIndicator_android_orientation, LinearLayout.HORIZONTAL);

        //默认圆点色
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(a.getColor(R.styleable.CircleIndicator_ci_normalColor,
                0xFF00FF00));
        //当前选中点颜色
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(a.getColor(R.styleable.CircleIndicator_ci_indicatorColor,
                0xFF888888));
        //默认点的半径
        radius = a.getDimension(R.styleable.CircleIndicator_ci_radius, 6);
        //当前选中点的半径
        indicatorRadius = a.getDimension(R.styleable.CircleIndicator_ci_indicatorRadius, 6);
        //当前选中点的长度
        indicatorLength = a.getDimension(R.styleable.CircleIndicator_ci_indicatorLength, 0);
        //两个点之间的间距
        distance = a.getDimension(R.styleable.CircleIndicator_ci_distance, 9);

        // With snap off (the default) the bar slides with the finger; with it on, it jumps between
        // dots.
        snap = a.getBoolean(R.styleable.CircleIndicator_ci_snap, false);

        Drawable background = a.getDrawable(R.styleable.CircleIndicator_android_background);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewPager == null) {
            return;
        }

        // The count is read from the adapter on every draw, so a bound pager must keep a non-null
        // adapter.
        int count = viewPager.getAdapter().getCount();

        if (count == 0) {
            return;
        }

        // If the adapter shrank below the remembered page, move pager and indicator to the last
        // page and skip this frame; setCurrentItem invalidates, so the next pass draws.
        if (currentPosition >= count) {
            currentPosition = count - 1;
            setCurrentItem(currentPosition);
            return;
        }

        //整个ui的起点位置
        float left;
        //默认点与中间位置的间距
        float distanceX;
        // distanceX is the cross-axis centre line, half the height here, in integer division, so a
        // 25 px height gives 12; left is the first dot centre on the main axis.
        if (orientation == LinearLayout.HORIZONTAL) {
            distanceX = getHeight() / 2;
            left = getPaddingLeft();
            if (centered) {
                // Centering puts the dots' midpoint mid-content: width 200, no padding, 5 dots 9
                // apart gives left = 100 - 18 = 82 and centres at 82, 91, 100, 109, 118.
                left += ((getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f) - (((count - 1) * distance) / 2.0f);
            }
        } else {
            distanceX = getWidth() / 2;
            left = getPaddingTop();
            if (centered) {
                left += ((getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f) - (((count - 1) * distance) / 2.0f);
            }
        }
        //默认点的位置
        float radiusY;

        for (int i = 0; i < count; i++) {
            // Dot centres are distance apart; radius only sets their size, so dots overlap when 2
            // * radius exceeds distance.
            radiusY = left + distance * i;
            if (orientation == LinearLayout.HORIZONTAL) {
                canvas.drawCircle(radiusY, distanceX, radius, normalPaint);
            } else {
                canvas.drawCircle(distanceX, radiusY, radius, normalPaint);
            }
        }
        //用于绘画选中点的x坐标
        float cx = (snap ? selectedPosition : currentPosition) * distance;
        if (!snap) {
            cx += positionOffset * distance;
        }
        //选中点的y坐标
        float cy = 0;
        if (orientation == LinearLayout.HORIZONTAL) {
            cx += left;
            cy = distanceX;
        } else {
            // Vertical layout moves the main-axis value into cy and puts the cross-axis centre in
            // cx.
            cy = cx + left;
            cx = distanceX;
        }

        // The bar is indicatorLength wide and 2 * indicatorRadius tall with corners of
        // indicatorRadius, in both orientations.
        indicatorRect.set(cx - indicatorLength / 2, cy - indicatorRadius, cx + indicatorLength / 2, cy + indicatorRadius);
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
    }

    /* setters|getters */
    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setCurrentItem(int position) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }

        viewPager.setCurrentItem(position);
        currentPosition = position;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setNormalColor(int color) {
        normalPaint.setColor(color);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        pageChangeListener = onPageChangeListener;
    }

    /**
     * Only HORIZONTAL or VERTICAL is accepted; layout is requested because onMeasure swaps which
     * axis gets the length.
     */
    public void setOrientation(int orientation) {
        switch (orientation) {
            case LinearLayout.HORIZONTAL:
            case LinearLayout.VERTICAL:
                this.orientation = orientation;
                requestLayout();
                break;

            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, a selection mid-drag is ignored because onPageScrolled already moves the
        // bar; it is applied only when the pager is idle.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPosition = position;
            selectedPosition = position;
            invalidate();
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the parcel came from onSaveInstanceState below; only the page index survives,
        // and the bar is put on it in both modes.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentItem;
        selectedPosition = currentPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentItem = currentPosition;
        return savedState;
    }

    /**
     * Parcel order must match: superclass state first, then currentItem, as read in the Parcel
     * constructor.
     */
    static class SavedState extends BaseSavedState {
        int currentItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentItem);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void setupViewPager(ViewPager view) {
        // Rebinding the same pager is a no-op; a different one replaces the old pager's listener
        // with null before the new one is checked.
        if (viewPager == view) {
            return;
        }

        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }

        // A pager without an adapter is rejected, since measuring and drawing read its count.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = view;
        viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        setupViewPager(view);
        setCurrentItem(initialPosition);
    }

    private int measureThickness(int measureSpec) {
        int result;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Unless exact, thickness is one dot diameter plus top and bottom padding plus 1,
            // capped by an AT_MOST size: radius 6 with no padding gives 13.
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureLength(int measureSpec) {
        int result;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY || viewPager == null) {
            result = specSize;
        } else {
            final int count = viewPager.getAdapter().getCount();
            // Length allows count diameters plus count - 1 radius-wide gaps plus horizontal
            // padding and 1: five dots of radius 6 give 60 + 24 + 1 = 85.
            result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * radius) + ((count - 1) * radius) + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLength(widthMeasureSpec), measureThickness(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureThickness(widthMeasureSpec), measureLength(heightMeasureSpec));
        }
    }
}
