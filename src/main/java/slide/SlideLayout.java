/*
 * A ViewGroup that lays out its first child over the padded area and lets the user drag it
 * vertically. onInterceptTouchEvent records each pointer's Y in pointerYs and, once a move passes
 * the touch slop, starts a drag based on the pull-down or pull-up mode and on whether the content
 * view (looked up by R.id.ptr_content) can scroll. onTouchEvent then scales each move by dragRate,
 * adds it to totalDrag and asks the PullListener to move, clamped to pullZone; on up or cancel it
 * reports a release and resets. A GestureDetector, fed only while dragging, reports flings through
 * FlingListener, and by default AnimatedPullListener shifts the first child by translationY and
 * animates it back to 0.
 */
package slide;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import app.R;

import java.util.HashMap;
import java.util.Map;

public class SlideLayout extends ViewGroup {
    private static final String tag = SlideLayout.class.getName();

    /**
     * Marks that no pointer is tracked; MotionEvent pointer ids are never negative, so -1 cannot
     * match a real pointer.
     */
    private static final int invalidPointerId = -1;

    /**
     * Length in milliseconds of the snap-back animation run by AnimatedPullListener.
     */
    private static final long animationDuration = 500;

    /** 拖动的摩擦力 */
    public static final float defaultDragRate = 0.7f;
    /**
     * Scale from finger movement to pull movement: at 0.7 a 100px finger move pulls 70px.
     */
    private float dragRate = defaultDragRate;

    /**
     * Allowed range of pull offsets, 0 to Integer.MAX_VALUE by default, so the target cannot be
     * pulled above its resting place.
     */
    private PullZone pullZone;
    /**
     * Distance above the zone's min that a release must reach to count as fresh; at its default of
     * 0, any release at or above min counts.
     */
    private int refreshPullDownEdge;
    /** 从content View触发滚动需要的touch slop, 相当于从content view下拉的距离 */
    private int touchSlop;
    /**
     * Last known Y for each pointer id; yDiff is measured against it, and onPointerUp picks the
     * next active pointer from its keys.
     */
    private Map<Integer, Float> pointerYs;
    /** 正在拖动 */
    private boolean dragging;

    /** 手势拦截的模式 */
    public enum InterceptMode {
        /** 强制拦截手势 */
        FORCE_INTERCEPT,
        /** 强制不拦截手势。一般搭配可以拦截手势的控件(ListView), 把滑动的手势交给控件自行处理 */
        FORCE_NO_INTERCEPT,
        /** 根据内容动态拦截手势。如果内容可以滚动则认为不拦截手势， 不能滚动则拦截 */
        INTERCEPT
    }

    /** 下拉的模式 */
    private InterceptMode pullDownMode = InterceptMode.INTERCEPT;
    /** 上拉的模式 */
    private InterceptMode pullUpMode = InterceptMode.INTERCEPT;

    /** Detects a fling */
    private GestureDetector gestureDetector;

    /** 上一次接收到的滑动事件的pointer */
    private int activePointerId;
    /**
     * Sum of the scaled deltas of the current gesture; FlingListener reads it and reset sets it
     * back to 0.
     */
    float totalDrag;

    /**
     * The first child, cached on first lookup; it is the only view laid out, measured and moved.
     */
    private View target;
    /** 实际的内容view, 一般是继承自{@link android.widget.AbsListView}的控件 */
    private View contentView;
    /**
     * Receives the drag callbacks; it can be set to null, and every use in this file checks for
     * that first.
     */
    PullListener pullListener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run before any touch event, because it creates pointerYs and the detector that both
     * touch handlers use.
     */
    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        pointerYs = new HashMap<Integer, Float>();
        gestureDetector = new GestureDetector(getContext(), new FlingListener(this));
        pullListener = new AnimatedPullListener();

        pullZone = new PullZone();
        pullZone.setBounds(0, Integer.MAX_VALUE);
    }

    /**
     * Called on up and cancel in both handlers, so the next ACTION_DOWN starts with no pointers
     * and no drag.
     */
    private void reset() {
        dragging = false;
        pointerYs.clear();
        totalDrag = 0;
        activePointerId = invalidPointerId;
    }

    /**
     * Caches getChildAt(0); with no children it stays null and later calls look again.
     */
    private void findTarget() {
        if (target == null) {
            target = getChildAt(0);
        }
    }

    /**
     * Searches this layout's view tree by id; if nothing is found, both canScroll checks return
     * false.
     */
    private void findContentView() {
        if (contentView == null) {
            contentView = findViewById(R.id.ptr_content);
        }
    }

    /**
     * Returns the live zone object, so changes made through it change the clamping at once.
     */
    public PullZone getPullDownZone() {
        return pullZone;
    }

    /**
     * Both bounds are inclusive.
     */
    public void setPullDownRange(int min, int max) {
        pullZone.setBounds(min, max);
    }

    public void setPullDownMode(InterceptMode mode) {
        this.pullDownMode = mode;
    }

    public void setPullUpMode(InterceptMode mode) {
        this.pullUpMode = mode;
    }

    public int getRefreshPullDownEdge() {
        return refreshPullDownEdge;
    }

    public void setRefreshPullDownEdge(int refreshPullDownEdge) {
        this.refreshPullDownEdge = refreshPullDownEdge;
    }

    public View getTarget() {
        return target;
    }

    /**
     * Decides whether this layout takes the gesture from its children; it returns the dragging
     * flag, so from the moment a drag starts the gesture is intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        if (!isEnabled()) {
            return false;
        }

        switch (action) {
            // Records the first finger as the active pointer and notifies the listener before any
            // drag can start.
            case MotionEvent.ACTION_DOWN:
                onPointerDown(ev);
                if (pullListener != null) {
                    pullListener.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == invalidPointerId) {
                    Log.e(tag, "Got ACTION_MOVE event but don't have an active pointer id.");
                    return false;
                }

                float y = getPointerY(ev, activePointerId);
                if (y == -1) {
                    return false;
                }

                // Positive means the finger moved down. pointerYs is not updated here, so until a
                // drag starts the slop is measured from where the finger went down.
                float yDiff = y - pointerYs.get(activePointerId);

                if (!dragging) {
                    // Example: with a touch slop of 8px, a finger 10px below its down point is a
                    // pull down and one 10px above is a pull up; inside 8px nothing starts.
                    if (yDiff >= touchSlop) {
                        // 判断是否用户是手势下拉
                        if (pullDownMode == InterceptMode.FORCE_INTERCEPT) {
                            dragging = true;
                            if (pullListener != null) {
                                pullListener.onDragStart(yDiff);
                            }
                        } else if (pullDownMode == InterceptMode.FORCE_NO_INTERCEPT) {
                            // Leaves the gesture to the children; dragging stays false, so the
                            // next move is tested again.
                            return false;
                        } else {
                            // 内容可以滚动时不拦截，交给内容自己处理
                            if (!canScrollUp()) {
                                dragging = true;
                                // 内容无法再滚动时开始拖动
                                if (pullListener != null) {
                                    pullListener.onDragStart(yDiff);
                                }
                            }
                        }
                    }

                    // The same test for upward pulls, using pullUpMode and canScrollDown.
                    if (yDiff <= -touchSlop) {
                        // 判断是否用户是手势上拉
                        if (pullUpMode == InterceptMode.FORCE_INTERCEPT) {
                            dragging = true;
                            if (pullListener != null) {
                                pullListener.onDragStart(yDiff);
                            }
                        } else if (pullUpMode == InterceptMode.FORCE_NO_INTERCEPT) {
                            return false;
                        } else {
                            // 内容可以滚动时不拦截，交给内容自己处理
                            if (!canScrollDown()) {
                                dragging = true;
                                // 内容无法再滚动时开始拖动
                                if (pullListener != null) {
                                    pullListener.onDragStart(yDiff);
                                }
                            }
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            // Clears pointer and drag state for the next gesture.
            case MotionEvent.ACTION_UP:
                reset();
                break;
            // Keeps a valid active pointer when one of several fingers lifts.
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
        }

        // 正在拖动时拦截事件
        return dragging;
    }

    /**
     * Places only the target, filling the area inside the padding; for example, a width of 1080
     * with 16px padding on each side gives a child 1048px wide.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (getChildCount() == 0) {
            return;
        }

        if (target == null) {
            findTarget();
        }

        final View child = target;
        if (child == null) {
            return;
        }
        final int childLeft = getPaddingLeft();
        final int childTop = getPaddingTop();
        final int childWidth = width - getPaddingLeft() - getPaddingRight();
        final int childHeight = height - getPaddingTop() - getPaddingBottom();

        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }

    /**
     * super sets this layout's own size from the parent's specs, then the target is forced to
     * exactly the padded size, matching the bounds onLayout gives it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (target == null) {
            findTarget();
        }

        if (target == null) {
            return;
        }

        target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    /**
     * Consumes the gesture by returning true, except on up and cancel; clamped movement is applied
     * only while dragging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        int pointerIndex;
        float y;

        if (!isEnabled()) {
            return false;
        }

        // The fling detector only sees events from an active drag, so flings outside a drag are
        // never reported.
        if (dragging) {
            gestureDetector.onTouchEvent(ev);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // dragging is cleared here; only onInterceptTouchEvent sets it.
                onPointerDown(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    Log.e(tag, "Got ACTION_MOVE event but have an invalid active pointer id.");
                    return false;
                }

                if (dragging) {
                    y = ev.getY(pointerIndex);
                    // Measured from the last processed Y, which is stored straight after, so each
                    // move adds only the new distance; from 200 to 210 at rate 0.7 the delta is 7.
                    float yDiff = y - pointerYs.get(activePointerId);
                    float delta = dragRate * yDiff;
                    totalDrag += delta;
                    pointerYs.put(activePointerId, y);

                    if (pullListener != null) {
                        // The projected offset chooses the branch: with a zone of 0 to 300, offset
                        // 295 and delta 10 give 305, which is outside, so the move becomes 300 -
                        // 295 = 5.
                        float d = pullListener.getPullOffset() + delta;
                        // The cast truncates toward zero, so a projected 300.9 counts as 300 and
                        // stays inside a zone ending at 300.
                        if (pullZone.contains((int) d)) {
                            pullListener.moveBy(delta);
                        } else if (delta >= 0) {
                            // 超出下拉区时限制在边界内
                            pullListener.moveBy(pullZone.getMax() - pullListener.getPullOffset());
                        } else {
                            // Below the zone: with min 0, offset 3 and delta -7 the projection is
                            // -4, so the move is 0 - 3 = -3 and the offset stops at min.
                            pullListener.moveBy(pullZone.getMin() - pullListener.getPullOffset());
                        }
                    }
                }

                break;
            // A new finger becomes the active pointer, and its Y becomes the new reference.
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;

            case MotionEvent.ACTION_CANCEL:
                // intentional fall through
            case MotionEvent.ACTION_UP:
                // Fresh when the offset has reached refreshPullDownEdge above min: with min 0 and
                // an edge of 200, a release at 250 passes true and one at 150 passes false.
                if (pullListener != null) {
                    pullListener.onRelease(pullListener.getPullOffset() - pullZone.getMin() >= refreshPullDownEdge);
                }
                reset();
                return false;
        }

        return true;
    }

    /**
     * Removes the lifted pointer; if it was active, a remaining pointer, chosen by HashMap key
     * order, becomes active with its stored Y as the reference. If none remain, activePointerId
     * keeps the lifted id until reset.
     */
    private void onPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer from the remaining ones.
            pointerYs.remove(pointerId);
            if (!pointerYs.isEmpty()) {
                activePointerId = (int) pointerYs.keySet().toArray()[0];
            }
        } else {
            pointerYs.remove(pointerId);
        }
    }

    /**
     * Every new finger becomes the active pointer, and its current Y becomes the baseline for
     * yDiff.
     */
    private void onPointerDown(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        int pointerId = ev.getPointerId(pointerIndex);
        float y = ev.getY(pointerIndex);

        if (pointerId == invalidPointerId) {
            // don't have an active pointer id.
            Log.e(tag, "Got ACTION_MOVE event but don't have an active pointer id.");
        } else {
            pointerYs.put(pointerId, y);
            activePointerId = pointerId;
        }
    }

    /**
     * Returns -1 as a sentinel when the pointer is not in this event.
     */
    private float getPointerY(MotionEvent ev, int pointerId) {
        int index = ev.findPointerIndex(pointerId);
        if (index < 0) {
            return -1;
        }

        return ev.getY(index);
    }

    /**
     * Takes effect on the next move; a rate of 1 makes the pull follow the finger exactly.
     */
    public void setDragRate(float dragRate) {
        this.dragRate = dragRate;
    }

    /**
     * Determines whether the content view can scroll further down.
     *
     * @return <code>true</code> if the content view can still scroll down.
     */
    public boolean canScrollDown() {
        // If no content view is found, it is treated as unable to scroll, so INTERCEPT mode starts
        // the drag at once.
        if (contentView == null) {
            findContentView();
        }

        if (contentView == null) {
            return false;
        }

        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (contentView instanceof AbsListView) {
                // 如果AbsListView有数据, 并且可见区域还没有滚动到底部
                final AbsListView lv = (AbsListView) contentView;
                final int count = lv.getChildCount();
                // An empty list returns false. Example: with 20 items, position 19 visible and its
                // bottom at 960 in a list 960px high with no padding, it returns false.
                return count > 0 && (lv.getLastVisiblePosition() < lv.getCount() - 1
                        || lv.getChildAt(count - 1).getBottom() > lv.getHeight() - lv.getPaddingBottom());
            } else {
                return contentView.canScrollVertically(1);
            }
        } else {
            // Direction 1 asks whether the content can scroll further toward its bottom.
            return contentView.canScrollVertically(1);
        }
    }

    /**
     * Determines whether the content view can scroll further up.
     *
     * @return <code>true</code> if the content view can still scroll up.
     */
    public boolean canScrollUp() {
        if (contentView == null) {
            findContentView();
        }

        if (contentView == null) {
            return false;
        }

        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (contentView instanceof AbsListView) {
                // 如果AbsListView可见区域的第一个item已经是0了, 并且第一个item的top不小于paddingTop, 则不能滚动
                final AbsListView lv = (AbsListView) contentView;
                return lv.getChildCount() > 0 &&
                        (lv.getFirstVisiblePosition() > 0 || lv.getChildAt(0)
                                .getTop() < lv.getPaddingTop());
            } else {
                // For views that are not lists, any positive scrollY also counts as able to scroll
                // up.
                return contentView.canScrollVertically(-1) || contentView.getScrollY() > 0;
            }
        } else {
            // Direction -1 asks whether the content can scroll further toward its top.
            return contentView.canScrollVertically(-1);
        }
    }

    /**
     * Replaces the default AnimatedPullListener; null stops all pull callbacks and all movement.
     */
    public void setOnPullListener(PullListener pullListener) {
        this.pullListener = pullListener;
    }

    // Pull Listener
    ////////////////////////////////////////////////////////////////
    private class AnimatedPullListener implements PullListener {
        /**
         * One animation instance is reused for every release.
         */
        private SlideAnimation animation;

        AnimatedPullListener() {
            animation = new SlideAnimation();
            animation.setDuration(animationDuration);
        }

        /**
         * Ignores fresh: every release animates the target from its current translationY back to 0
         * over animationDuration.
         */
        @Override
        public void onRelease(boolean fresh) {
            if (target == null) {
                findTarget();
            }
            if (target == null) {
                return;
            }

            // Stops any snap-back still running so the new one starts from the current
            // translation.
            target.clearAnimation();
            animation.setValues(target, target.getTranslationY(), 0);
            target.startAnimation(animation);
        }

        /**
         * Flings, downs and drag starts need nothing here; movement comes only through moveBy and
         * the release animation.
         */
        @Override
        public void onFling(float scrollY) {
        }

        @Override
        public void onDown() {

        }

        @Override
        public void onDragStart(float dy) {

        }

        /**
         * The pull offset is the target's translationY, the same value that moveBy and the
         * animation write.
         */
        @Override
        public float getPullOffset() {
            return target.getTranslationY();
        }

        @Override
        public void moveBy(float delta) {
            // Moves the view by translation only, without a new layout pass.
            if (target == null) {
                findTarget();
            }
            if (target == null) {
                return;
            }
            // The offset keeps its fraction on every move. At drag rate 0.7, a 1px finger move
            // gives delta 0.7, and from an offset of 10 the target moves to 10.7.
            final float translation = getPullOffset() + delta;

            target.setTranslationY(translation);
        }
    }
}
