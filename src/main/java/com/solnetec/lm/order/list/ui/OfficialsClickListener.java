/*
 * Opens OrderListDetailActivity with code 1 when the officials entry of OrderTypeSectionHolder is
 * tapped, taking the context from that holder's officials layout.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;

import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

import app.ui.SafeClickListener;

class OfficialsClickListener extends SafeClickListener {

    final OrderTypeSectionHolder holder;

    OfficialsClickListener(OrderTypeSectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.officialsLayout.getContext(), 1);
    }
}
