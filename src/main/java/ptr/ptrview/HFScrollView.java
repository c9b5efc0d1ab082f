/*
 * NestedScrollView with a pull-down refresh header that is inserted above its content during
 * layout. Touch moves resize the header at half the finger distance while scrolled to the top. On
 * release, a Scroller played back by computeScroll settles the header; landing on the refresh
 * distance shows LOADING and calls the refresh listener. setRefreshComplete ends a refresh and
 * shows the result in the header.
 */
package ptr.ptrview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.core.widget.NestedScrollView;

import ptr.header.BaseHeaderView;
import ptr.header.HeaderState;
import ptr.header.OnRefreshListener;
import ptr.header.SimpleHeaderView;

/**
 * scrollview with refresh head
 */
public class HFScrollView extends NestedScrollView {
    /**
     * Marks the header so onLayout can find it and avoid inserting it twice.
     */
    public static final String TAG_HEADER = "HFScrollView.header";

    private HeaderRecoverAnimation recoverAnimation;
    private Scroller scroller;
    BaseHeaderView headerView;
    private float lastY = -1;                          //最后一次触摸的高度
    private boolean touchHandled;
    private boolean pullDownEnabled = true;          //是否支持下拉刷新
    /**
     * Set in computeScroll when a settle lands on the refresh distance, cleared by
     * setRefreshing(false).
     */
    boolean refreshing;

    public HFScrollView(Context context) {
        super(context);
        init(context);
    }

    public HFScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HFScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initRecoverAnimation() {
        recoverAnimation = new HeaderRecoverAnimation(headerView);
        recoverAnimation.setDuration(350);
        recoverAnimation.setAnimationListener(new ScrollRecoverListener(this));
    }

    @Override
    public void computeScroll() {
        // The Scroller y is the header height; each step is applied with refresh set to true, so
        // the header keeps its state text.
        if (scroller.computeScrollOffset()) {
            if (headerView != null) {
                headerView.onPull(scroller.getCurrY(), true);

                int currY = scroller.getCurrY();
                // Only the final frame at the refresh height starts a refresh, and only when none
                // is running.
                if (currY == headerView.getRefreshDistance() && currY == scroller.getFinalY()) {
                    headerView.setState(HeaderState.LOADING);
                    if (pullDownRefreshListener != null && !isRefreshing()) {
                        refreshing = true;
                        pullDownRefreshListener.onRefresh();
                    }
                }
            }
            postInvalidate();
        }

        super.computeScroll();
    }

    /**
     * PullDown
     */
    public void onMove(float delta) {
        if (null != headerView && pullDownEnabled) {

            // Half the finger distance: 30 px down on a 50 px header asks for 65 px.
            int height = (int) (delta / 2f) + headerView.getVisibleHeight();

            headerView.onPull(height, refreshing);

        }
    }

    public void onRelease() {
        // Settles only at scroll offset 0; e.g. with distance 60, a visible 70 opens to 60 and a
        // visible 50 closes.
        if (pullDownEnabled && null != headerView && getScrollY() == 0 &&
                headerView.getVisibleHeight() > 0) {
            int target = 0;
            if (headerView.getVisibleHeight() >= headerView.getRefreshDistance()) {
                target = (int) headerView.getRefreshDistance();
            }
            smoothScrollHeader(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, but the tag lookup limits the insert to once per header.
        View child = getChildAt(0);
        if (null != child && null == child.findViewWithTag(TAG_HEADER)) {
            // A LinearLayout child gets the header as its first row; any other child is moved into
            // a new vertical LinearLayout below the header (FILL_PARENT is the older name for
            // MATCH_PARENT).
            if (child instanceof LinearLayout) {
                ((LinearLayout) child).addView(headerView, 0);
            } else {

                removeView(child);
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(headerView, 0);
                layout.addView(child, 1);

                addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
            }
        }
    }

    public boolean handleMove(float delta) {

        // A new finger move takes over from a running settle.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (delta > 0) {
            // Downward moves reach the header only at scroll offset 0.
            if (getScrollY() == 0) {
                onMove(delta);
                return true;
            }
        } else {
            // Upward moves shrink a visible header unless a refresh is running; otherwise the
            // scroll view scrolls normally.
            if (!isRefreshing() && headerView.getVisibleHeight() > 0) {
                onMove(delta);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // -1 means no DOWN was recorded, so this MOVE only records the position.
                if (lastY >= 0) {
                    float delta = ev.getRawY() - lastY;
                    lastY = ev.getRawY();
                    touchHandled = handleMove(delta);
                } else {
                    lastY = ev.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both settle the header and reset the touch tracking.
                onRelease();
                lastY = -1;
                touchHandled = false;
                break;
            default:
                break;
        }
        // When the header handled the move, NestedScrollView's onTouchEvent is skipped, so the
        // content does not scroll along with it.
        return touchHandled || super.onTouchEvent(ev);
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // recoverAnimation is still null here, so setHeaderView skips initRecoverAnimation and the
        // next call builds it once.
        setHeaderView(new SimpleHeaderView(context));
        initRecoverAnimation();
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    OnRefreshListener pullDownRefreshListener;

    public void setPullDownRefreshEnable(boolean enable) {
        pullDownEnabled = enable;
    }


    public void setRefreshComplete(boolean success) {
        // Has no effect unless a refresh is running; the collapse starts before the result text is
        // set.
        if (isRefreshing()) {
            setRefreshing(false);
            headerView.setState(success ? HeaderState.SUCCESS : HeaderState.FAIL);
        }
    }

    public void setHeaderView(BaseHeaderView pullDownView) {
        if (pullDownView == null) {
            return;
        }
        // Detaching the old header lets the next onLayout insert the new one, since the tag lookup
        // no longer finds a header.
        if (headerView != null && headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        headerView = pullDownView;
        headerView.setTag(TAG_HEADER);
        // Rebuilt for the new header; this is skipped during init.
        if (recoverAnimation != null) {
            initRecoverAnimation();
        }
    }

    /**
     * setRefreshing(true) scrolls to the top and starts the recover animation
     * that shows the headerView;
     * setRefreshing(false) moves the headerView back to its original position.
     *
     * @param refreshing start refreshing or stop refreshing
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing != refreshing) {
            if (refreshing) {
                // Jumps to the top and plays the recover animation on the scroll view itself; the
                // refreshing flag is not set here.
                clearAnimation();
                scrollTo(0, 0);
                startAnimation(recoverAnimation);
            } else {
                // Cleared before smoothScrollHeader, which would otherwise aim for the refresh
                // distance instead of 0.
                this.refreshing = refreshing;
                if (headerView.getVisibleHeight() > 0) {
                    smoothScrollHeader(0);
                }
            }
        }
    }

    public void smoothScrollHeader(float distance) {
        // With pull-down disabled, the header only collapses through here and never settles open.
        if (null == headerView || (!pullDownEnabled && distance != 0)) {
            return;
        }
        int currH = headerView.getVisibleHeight();
        // While refreshing, the target is forced to the refresh distance; e.g. distance 60 and a
        // current 90 animate -30 over 350 ms.
        int dis = refreshing ? (int) headerView.getRefreshDistance() : (int) distance;
        int delta = dis - currH;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scroller.startScroll(0, currH, 0, delta, 350);
        invalidate();
    }

    public void setOnPullDownRefreshListener(OnRefreshListener listener) {
        pullDownRefreshListener = listener;
    }


    public boolean isRefreshing() {
        return refreshing;
    }
}
