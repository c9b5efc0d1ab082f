/*
 * Handles a tap on a hot group tile by opening ApplyNormalGroupChatActivity for the group id of
 * the bean captured when the tile was bound.
 */
package com.solnetec.lm.group.list.adapter;

import android.view.View;

import com.belrovio.net.bean.HotGroupChatChildBean;
import com.solnetec.lm.group.detail.activity.ApplyNormalGroupChatActivity;

class HotChildClickListener implements View.OnClickListener {


    final HotGroupChatChildBean bean;
    final HotChildAdapter adapter;

    HotChildClickListener(HotChildAdapter hotChildAdapter, HotGroupChatChildBean hotGroupChatChildBean) {
        this.adapter = hotChildAdapter;
        this.bean = hotGroupChatChildBean;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the tapped view, so the activity starts from whatever hosts the
        // list.
        ApplyNormalGroupChatActivity.start(view.getContext(), bean.getGroupId());
    }
}
