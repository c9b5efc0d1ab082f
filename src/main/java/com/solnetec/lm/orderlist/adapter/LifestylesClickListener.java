/*
 * Routes a tap on a lifestyle card using the bean it was built with. Route type 1 starts the
 * engagement detail by id. Any other type opens the bean's URL in MemberActivity when
 * UrlUtils.isTrustedHost accepts it, or in WebActivity when it does not.
 */
package com.solnetec.lm.orderlist.adapter;

import android.text.TextUtils;
import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.engagement.order.detail.activity.OrderDetailActivity;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class LifestylesClickListener extends SafeClickListener {


    final LifestylesAdapter adapter;
    final OrderListBean bean;
    final LifestylesAdapter.LifestylesViewHolder holder;

    LifestylesClickListener(LifestylesAdapter adapter, OrderListBean bean, LifestylesAdapter.LifestylesViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        if (bean.getRouteType() == 1) {
            // holder.image is read only for its Context; the other views of the card play no part
            // in routing.
            OrderDetailActivity.startEngagementDetail(holder.image.getContext(), bean.getId());

        } else {
            // For example, route type 0 with a null or empty URL reaches neither activity, and the
            // tap is ignored.
            if (!TextUtils.isEmpty(bean.getUrl())) {
                if (UrlUtils.isTrustedHost(bean.getUrl())) {
                    MemberActivity.start(holder.image.getContext(), bean.getUrl());
                } else {
                    WebActivity.start(bean.getUrl(), holder.image.getContext());

                }            }
        }
    }
}
