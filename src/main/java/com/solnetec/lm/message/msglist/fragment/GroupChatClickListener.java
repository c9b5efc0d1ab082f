/*
 * Opens GroupChatListActivity when the "look all" text in MsgListFragment is clicked, through the
 * SafeClickListener base's onSafeClick hook.
 */
package com.solnetec.lm.message.msglist.fragment;

import android.view.View;

import app.permission.ActivityNavigator;
import app.ui.SafeClickListener;

import com.solnetec.lm.group.list.activity.GroupChatListActivity;

class GroupChatClickListener extends SafeClickListener {

    final MsgListFragment fragment;

    GroupChatClickListener(MsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        // Starts the activity from the clicked view's context, so the stored fragment reference is
        // not needed for navigation.
        ActivityNavigator.startActivity(v.getContext(), GroupChatListActivity.class);
    }
}
