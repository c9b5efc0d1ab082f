/*
 * Opens OrderListDetailActivity with code 2, the same code the datings entry uses, when a
 * DefaultTypeViewHolder title row is clicked.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;

import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

import app.ui.SafeClickListener;

class TitleClickListener extends SafeClickListener {

    final DefaultTypeViewHolder holder;

    TitleClickListener(DefaultTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.titleLayout.getContext(), 2);
    }
}
