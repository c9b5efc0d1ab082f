/*
 * Handles taps on an ad row by opening its route: MemberActivity when UrlUtils.isTrustedHost
 * accepts the URL, WebActivity otherwise. Unlike the other listeners here, it implements
 * View.OnClickListener directly.
 */
package com.solnetec.lm.find.list.item;

import android.view.View;

import app.permission.UserPrefs;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

class RouteClickListener implements View.OnClickListener {
    final AdvViewHolder holder;
    final FindListChildBean bean;

    RouteClickListener(AdvViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // For type 9 the stored lmId preference is appended to the route, and that joined string
        // is both what the host check sees and what is opened. For example, route R and lmId 42
        // give R42 in both places.
        if (bean.getType() == 9) {
            if (UrlUtils.isTrustedHost(bean.getRoute() + UserPrefs.getString("lmId", ""))) {
                MemberActivity.start(holder.rootView.getContext(), bean.getRoute() + UserPrefs.getString("lmId", ""));
            } else {
                WebActivity.start(bean.getRoute() + UserPrefs.getString("lmId", ""), holder.rootView.getContext());
            }
        } else {
            if (UrlUtils.isTrustedHost(bean.getRoute())) {
                MemberActivity.start(holder.rootView.getContext(), bean.getRoute());
            } else {
                WebActivity.start(bean.getRoute(), holder.rootView.getContext());
            }
        }
    }
}
