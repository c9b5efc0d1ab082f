/*
 * Opens the target of a tapped LifeOrderAdapter card. routeType 1 starts the engagement detail
 * screen for the bean's id. Any other routeType follows the bean's URL: into MemberActivity when
 * UrlUtils.isTrustedHost returns true, and into WebActivity otherwise. An empty URL makes the tap
 * do nothing.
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

class OrderItemClickListener extends SafeClickListener {
    final LifeOrderAdapter adapter;
    final OrderListBean bean;
    final LifeOrderAdapter.LifeViewHolder holder;

    OrderItemClickListener(LifeOrderAdapter adapter, OrderListBean bean, LifeOrderAdapter.LifeViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        if (bean.getRouteType() == 1){
            OrderDetailActivity.startEngagementDetail(holder.image.getContext(),bean.getId());
        }else {
            if (!TextUtils.isEmpty(bean.getUrl())){
                if (UrlUtils.isTrustedHost(bean.getUrl())){
                    // Both screens take their Context from the holder's image view.
                    MemberActivity.start(holder.image.getContext(),bean.getUrl());
                }else {
                    WebActivity.start(bean.getUrl(),holder.image.getContext());
                }
            }
        }
    }
}
