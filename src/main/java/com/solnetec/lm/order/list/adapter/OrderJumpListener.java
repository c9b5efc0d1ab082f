/*
 * Handles a tap on LifeOrderAdapter's trailing jump card by opening OrderListDetailActivity with
 * the fixed argument 5. The Context comes from the jump holder's root view.
 */
package com.solnetec.lm.order.list.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.order.list.ui.JumpTypeViewHolder;
import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

class OrderJumpListener extends SafeClickListener {
    final LifeOrderAdapter adapter;
    final JumpTypeViewHolder holder;

    OrderJumpListener(LifeOrderAdapter adapter, JumpTypeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.rootView.getContext(), 5);
    }
}
