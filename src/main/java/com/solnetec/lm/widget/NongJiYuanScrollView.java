package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view behind the splash intro: it only shows its content and ignores touches, so the
 * buttons above it receive them.
 */
public class NongJiYuanScrollView extends ScrollView {

    public NongJiYuanScrollView(Context context) {
        super(context);
    }

    public NongJiYuanScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
