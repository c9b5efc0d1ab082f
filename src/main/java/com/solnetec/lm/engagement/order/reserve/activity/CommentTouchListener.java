package com.solnetec.lm.engagement.order.reserve.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the comment field scroll its own text: while the field can scroll, the parent is kept from
 * taking the gesture until the finger is lifted. The touch is never consumed.
 */
class CommentTouchListener implements View.OnTouchListener {
    final OrderReserveActivity activity;

    CommentTouchListener(OrderReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }
}
