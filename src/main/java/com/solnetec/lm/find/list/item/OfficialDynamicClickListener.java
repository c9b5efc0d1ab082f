/*
 * Opens the detail screen for a find-list item when its row is tapped, through SafeClickListener's
 * onSafeClick.
 */
package com.solnetec.lm.find.list.item;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.square.officialdynamic.detail.activity.OfficialDynamicDetailActivity;

class OfficialDynamicClickListener extends SafeClickListener {
    final FindListViewHolder holder;
    final FindListChildBean bean;

    OfficialDynamicClickListener(FindListViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View view) {
        // Uses the root view's context. If getId returns a string, it must hold a decimal integer
        // or Integer.valueOf throws.
        OfficialDynamicDetailActivity.start(holder.rootView.getContext(),
                Integer.valueOf(bean.getId()));
    }
}
