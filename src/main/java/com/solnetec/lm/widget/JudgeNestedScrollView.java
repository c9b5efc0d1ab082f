/*
 * Lets a vertical scroll container hand sideways drags to its children. It records where each
 * gesture starts, then declines to intercept any move that is mostly horizontal or still shorter
 * vertically than the touch slop. Every other move is left to the NestedScrollView logic, which
 * decides whether to take over.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView of the detail screens that keeps horizontal drags (banners) for its children:
 * it intercepts a move only when it is more vertical than horizontal.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The base class still sees the down event, so its own drag tracking starts from
                // the same point; returning false keeps the gesture with the child.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example: 30 px sideways and 20 px down gives dx 30 > dy 20, so the child keeps
                // the drag; a vertical move still under touchSlop is left alone too.
                if (dx > dy || dy < touchSlop) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
