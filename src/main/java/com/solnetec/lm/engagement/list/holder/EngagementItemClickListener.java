/*
 * Opens the detail screen for one engagement card when its row is tapped, passing the item's id.
 * It takes its Context from the holder's address text view, and the click arrives through
 * SafeClickListener's onSafeClick.
 */
package com.solnetec.lm.engagement.list.holder;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.EngagementListChildBean;
import com.solnetec.lm.engagement.detail.activity.EngagementLDetailActivity;

class EngagementItemClickListener extends SafeClickListener {
    final EngagementItemHolder holder;
    final EngagementListChildBean item;
    EngagementItemClickListener(EngagementItemHolder holder, EngagementListChildBean item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onSafeClick(View view) {
        EngagementLDetailActivity.start(holder.addressTimeText.getContext(), item.getId());
    }
}
