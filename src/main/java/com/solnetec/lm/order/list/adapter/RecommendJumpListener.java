/*
 * Handles a tap on CustomAdapter's trailing jump card by opening OrderListDetailActivity with the
 * fixed argument 3. The Context comes from the jump holder's root view.
 */
package com.solnetec.lm.order.list.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.order.list.ui.JumpTypeViewHolder;
import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

class RecommendJumpListener extends SafeClickListener {
    final CustomAdapter adapter;
    final JumpTypeViewHolder holder;

    RecommendJumpListener(CustomAdapter adapter, JumpTypeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.rootView.getContext(), 3);
    }
}
