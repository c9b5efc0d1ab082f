/*
 * Click handler for the order_detail_bottom_left_tv text view: the debouncing base class
 * suppresses repeated clicks, and doClick forwards the view to the activity's onViewClicked, the
 * same method the other order-detail listeners call.
 */
package com.solnetec.lm.engagement.order.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomLeftClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity activity;


    BottomLeftClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
