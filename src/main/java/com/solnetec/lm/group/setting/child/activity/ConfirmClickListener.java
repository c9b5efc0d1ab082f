/*
 * Debounced click handler that the view binding attaches to the confirm button; a tap goes to
 * onViewClicked, whose confirm case submits a trimmed group nickname in edit type 2.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final GroupChildSettingActivity_ViewBinding binding;
    final GroupChildSettingActivity activity;

    ConfirmClickListener(GroupChildSettingActivity_ViewBinding binding, GroupChildSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
