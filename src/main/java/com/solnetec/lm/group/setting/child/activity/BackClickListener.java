/*
 * Debounced click handler that the view binding attaches to the back image; a tap goes to the
 * activity's onViewClicked, which switches on the view id and closes the screen.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final GroupChildSettingActivity_ViewBinding binding;
    final GroupChildSettingActivity activity;

    BackClickListener(GroupChildSettingActivity_ViewBinding binding, GroupChildSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
