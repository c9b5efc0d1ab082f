/*
 * Routes a tap on a recommendation card by its order's fields, using the card image's context. A
 * route type of 1 opens the engagement detail for the order id. Otherwise, a non-empty URL opens
 * MemberActivity when UrlUtils.isTrustedHost accepts it, and WebActivity when it does not. A route
 * type other than 1 with an empty URL does nothing.
 */
package com.solnetec.lm.order.list.adapter;

import android.text.TextUtils;
import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.engagement.order.detail.activity.OrderDetailActivity;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class OrderItemClickListener2 extends SafeClickListener {
    final RecommendOrderAdapter adapter;
    final OrderListBean order;
    final RecommendOrderAdapter.RecommendViewHolder viewHolder1;

    OrderItemClickListener2(RecommendOrderAdapter adapter, OrderListBean order, RecommendOrderAdapter.RecommendViewHolder viewHolder1) {
        this.adapter = adapter;
        this.order = order;
        this.viewHolder1 = viewHolder1;
    }

    @Override
    public void onSafeClick(View v) {
        if (order.getRouteType()==1)
            OrderDetailActivity.startEngagementDetail(viewHolder1.image.getContext(),order.getId());
        else if (!TextUtils.isEmpty(order.getUrl())){
            if (UrlUtils.isTrustedHost(order.getUrl()))
                MemberActivity.start(viewHolder1.image.getContext(),order.getUrl());
            else
                WebActivity.start(order.getUrl(), viewHolder1.image.getContext());
        }
    }
}
