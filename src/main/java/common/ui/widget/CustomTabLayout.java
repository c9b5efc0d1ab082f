/*
 * Hosts tab views in one horizontal strip inside a scroll view. addTab registers each tab's click,
 * which resolves to the tab's index and runs selectTab. Selecting marks the tab, animates the
 * scroll so the tab is centered where possible, and asks the strip to move its indicator. The
 * strip holds the indicator's pixel bounds and the selected index. Its onLayout re-anchors the
 * indicator to the selected tab whenever no indicator animation is running.
 */
package common.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 可横向滚动的标签栏。标签视图放在 SlidingTabStrip 中；选中一个标签时，指示条滑到它下方，
 * 标签栏滚动到让它居中的位置。
 */
public class CustomTabLayout extends HorizontalScrollView implements View.OnClickListener {
    private static final int ANIMATION_DURATION = 300;

    /**
     * Package-visible, so classes in this package can reach the strip and its fields.
     */
    final SlidingTabStrip tabStrip;
    private ValueAnimator scrollAnimator;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the visible width when the tabs together
        // are narrower.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 添加一个标签视图，点击它即选中
     */
    public void addTab(View tabView) {
        tabView.setOnClickListener(this);
        tabStrip.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public int getSelectedTabPosition() {
        return tabStrip.selectedPosition;
    }

    /**
     * 选中指定位置的标签，带滚动和指示条动画
     */
    public void selectTab(int position) {
        // Out-of-range positions are ignored, including -1 from a view that is not in the strip.
        if (position < 0 || position >= tabStrip.getChildCount()) return;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        animateToTab(position);
    }

    @Override
    public void onClick(View v) {
        selectTab(tabStrip.indexOfChild(v));
    }

    private void animateToTab(int position) {
        int targetScrollX = calculateScrollXForTab(position);
        // A running scroll animation is cancelled first, so two animators never write scrollX at
        // once.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        // When the target equals the current scroll, no animator is started, but the indicator
        // below still moves.
        if (getScrollX() != targetScrollX) {
            scrollAnimator = ValueAnimator.ofInt(getScrollX(), targetScrollX);
            scrollAnimator.setInterpolator(new DecelerateInterpolator());
            scrollAnimator.setDuration(ANIMATION_DURATION);
            scrollAnimator.addUpdateListener(new TabScrollListener(this));
            scrollAnimator.start();
        }
        tabStrip.animateIndicatorToPosition(position, ANIMATION_DURATION);
    }

    /**
     * 让标签居中时的 scrollX
     */
    private int calculateScrollXForTab(int position) {
        View tab = tabStrip.getChildAt(position);
        if (tab == null) return 0;
        // Example: tab left 400, tab width 100 and view width 360 give 400 + 50 - 180 = 270. The
        // result is clamped at 0, so tabs near the start never ask for a negative scroll.
        return Math.max(0, tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2);
    }

    /**
     * 标签容器，在底部画出选中指示条
     */
    static class SlidingTabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int indicatorHeight;
        /**
         * The index the indicator is anchored to; onLayout reads it to re-place the bar.
         */
        int selectedPosition = 0;
        float selectionOffset;
        /**
         * -1 marks that no indicator position has been set yet, which makes the first
         * animateIndicatorToPosition call jump instead of animate.
         */
        private int indicatorLeft = -1;
        private int indicatorRight = -1;
        private ValueAnimator indicatorAnimator;

        SlidingTabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorPaint.setColor(Color.parseColor("#FF4081"));
            indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        }

        void setIndicatorPosition(int left, int right) {
            // Skips the redraw when the bounds are unchanged; postInvalidateOnAnimation schedules
            // it for the next frame.
            if (left != indicatorLeft || right != indicatorRight) {
                indicatorLeft = left;
                indicatorRight = right;
                postInvalidateOnAnimation();
            }
        }

        void animateIndicatorToPosition(int position, int duration) {
            if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
                indicatorAnimator.cancel();
            }
            View target = getChildAt(position);
            if (target == null) return;
            int targetLeft = target.getLeft();
            int targetRight = target.getRight();
            if (indicatorLeft < 0 || indicatorRight < 0) {
                // 还没有画过指示条：直接放到目标位置
                setIndicatorPosition(targetLeft, targetRight);
                // Only this jump path stores the new index here; the animated path below hands
                // position to the listener added after the update listener.
                selectedPosition = position;
                selectionOffset = 0;
                return;
            }
            indicatorAnimator = ValueAnimator.ofFloat(0, 1);
            indicatorAnimator.setInterpolator(new DecelerateInterpolator());
            indicatorAnimator.setDuration(duration);
            // Both the start and end edges are captured from the current bounds at the moment the
            // animation begins.
            indicatorAnimator.addUpdateListener(new TabIndicatorAnimator(this, indicatorLeft, targetLeft, indicatorRight, targetRight));
            indicatorAnimator.addListener(new TabIndicatorResetListener(this, position));
            indicatorAnimator.start();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // While an indicator animation runs, re-layout leaves the bounds alone, so the bar is
            // not snapped ahead of the animation.
            if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
                View selected = getChildAt(selectedPosition);
                if (selected != null) {
                    setIndicatorPosition(selected.getLeft(), selected.getRight());
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            // Drawing after super.draw puts the bar on top of the children.
            super.draw(canvas);
            // Draws only once a position has been set and the width is positive; the bar is
            // indicatorHeight (2 dp) tall along the bottom edge.
            if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
                canvas.drawRect(indicatorLeft, getHeight() - indicatorHeight, indicatorRight, getHeight(), indicatorPaint);
            }
        }
    }
}
