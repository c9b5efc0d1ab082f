/*
 * Opens an advertisement's route in WebActivity when its row is tapped, using the bean captured at
 * bind time.
 */
package com.solnetec.lm.find.adapter;

import android.view.View;

import app.permission.UserPrefs;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.widget.web.WebActivity;

class WebRouteClickListener implements View.OnClickListener {
        final AdvViewHolder holder;
        final FindListChildBean bean;

        WebRouteClickListener(AdvViewHolder holder, FindListChildBean bean) {
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // type 9 routes expect the current user's id appended
            if (bean.getType() == 9){
                // The id is read from UserPrefs at tap time, not at bind time.
                WebActivity.start(bean.getRoute() + UserPrefs.getString2(UserPrefs.lmId, ""), holder.root.getContext());
            }else {
                // Any other type opens the route exactly as the bean holds it.
                WebActivity.start(bean.getRoute(), holder.root.getContext());
            }
        }
    }
