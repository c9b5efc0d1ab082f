/*
 * Opens ApplyNormalGroupChatActivity for the group id of the bean captured when the card was
 * bound. It takes the Context from the holder's member-count view, which still has one when that
 * view is hidden with GONE.
 */
package com.solnetec.lm.hotgroupchat.adapter;

import android.view.View;

import com.belrovio.net.bean.HotGroupChatChildBean;
import com.solnetec.lm.group.detail.activity.ApplyNormalGroupChatActivity;

class HotGroupChatItemClickListener implements View.OnClickListener {
    final HotGroupChatAdapter adapter;
    final HotGroupChatAdapter.HotGroupChatViewHolder holder;
    final HotGroupChatChildBean bean;


    HotGroupChatItemClickListener(HotGroupChatAdapter adapter, HotGroupChatAdapter.HotGroupChatViewHolder holder, HotGroupChatChildBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ApplyNormalGroupChatActivity.start(holder.joinNumView.getContext(), bean.getGroupId());
    }
}
