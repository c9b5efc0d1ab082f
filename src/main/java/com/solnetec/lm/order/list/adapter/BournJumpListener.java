/*
 * Handles a tap on the jump card after the bourn cards by opening OrderListDetailActivity with the
 * fixed argument 4. It uses the jump holder's root view as the Context.
 */
package com.solnetec.lm.order.list.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.order.list.ui.JumpTypeViewHolder;
import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;

class BournJumpListener extends SafeClickListener {
    final BournAdapter adapter;
    final JumpTypeViewHolder holder;

    BournJumpListener(BournAdapter adapter, JumpTypeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        OrderListDetailActivity.start(holder.rootView.getContext(), 4);
    }
}
