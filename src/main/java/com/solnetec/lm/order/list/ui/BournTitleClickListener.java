/*
 * Opens OrderListDetailActivity with code 4 when a BournTypeViewHolder title row is clicked, using
 * that row's context.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;

import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

import app.ui.SafeClickListener;

class BournTitleClickListener extends SafeClickListener {

    final BournTypeViewHolder holder;

    BournTitleClickListener(BournTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.titleLayout.getContext(), 4);
    }
}
