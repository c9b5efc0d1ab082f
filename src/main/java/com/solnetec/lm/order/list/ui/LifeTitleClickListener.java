/*
 * Opens OrderListDetailActivity with code 5 when a LifeTypeViewHolder title row is clicked, using
 * that row's context.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;

import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

import app.ui.SafeClickListener;

class LifeTitleClickListener extends SafeClickListener {

    final LifeTypeViewHolder holder;

    LifeTitleClickListener(LifeTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.titleLayout.getContext(), 5);
    }
}
