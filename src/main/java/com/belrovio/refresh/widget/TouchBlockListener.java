/*
 * Lets LoadStateView decide on each touch whether to consume it; returning true stops the event
 * from reaching onTouchEvent.
 */
package com.belrovio.refresh.widget;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {

    final LoadStateView owner;

    TouchBlockListener(LoadStateView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return owner.interceptTouch;
    }
}
