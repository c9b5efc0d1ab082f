/*
 * Opens OrderListDetailActivity with code 3, the same code the section holder's custom entry uses,
 * when a CustomTypeViewHolder title row is clicked.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;

import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

import app.ui.SafeClickListener;

class CustomTitleClickListener extends SafeClickListener {

    final CustomTypeViewHolder holder;

    CustomTitleClickListener(CustomTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.titleLayout.getContext(), 3);
    }
}
