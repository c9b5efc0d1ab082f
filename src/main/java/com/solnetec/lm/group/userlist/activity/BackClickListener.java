/*
 * Forwards a debounced click on the back image to the activity's onViewClicked, and holds the
 * binding that attached it alongside the activity.
 */
package com.solnetec.lm.group.userlist.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final GroupUserListActivity_ViewBinding bindingOwner;
    final GroupUserListActivity activity;

    BackClickListener(GroupUserListActivity_ViewBinding binding, GroupUserListActivity activity) {
        this.bindingOwner = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
