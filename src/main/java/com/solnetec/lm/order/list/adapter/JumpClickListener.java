/*
 * Handles taps on the trailing jump tile that RecommendOrderAdapter binds: each click opens
 * OrderListDetailActivity with the argument 2, taking the context from the holder's root view.
 */
package com.solnetec.lm.order.list.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;
import com.solnetec.lm.order.list.ui.JumpTypeViewHolder;

class JumpClickListener extends SafeClickListener {
    final RecommendOrderAdapter adapter;
    final JumpTypeViewHolder holder;

    JumpClickListener(RecommendOrderAdapter adapter, JumpTypeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.rootView.getContext(), 2);
    }
}
