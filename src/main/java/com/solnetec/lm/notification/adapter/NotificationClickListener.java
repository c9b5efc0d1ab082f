/*
 * Opens DynamicDetailActivity for a tapped notification row, using the activity id of the item
 * captured at bind time and the clicked view's context.
 */
package com.solnetec.lm.notification.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.ActivityNotificationsChild;
import com.solnetec.lm.square.dynamic.detail.activity.DynamicDetailActivity;

/** Row-level tap that opens the dynamic detail page. */
class NotificationClickListener extends SafeClickListener {
    final NotificationAdapter adapter;
    final ActivityNotificationsChild child;

    NotificationClickListener(NotificationAdapter adapter, ActivityNotificationsChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onSafeClick(View v) {
        DynamicDetailActivity.launch(v.getContext(), child.getActivityId());
    }
}
