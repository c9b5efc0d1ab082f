/*
 * Right-button handler for an editable mode 1 row with roleId 3: it posts an IndexTextX event of
 * type 3 with the member's lmId, which carries nothing to tell it apart from the event
 * KickMemberClickListener posts.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.event.IndexTextX;

class RemoveMemberClickListener implements View.OnClickListener {
    final GroupUserHolder holder;
    final GroupUserChildList user;

    RemoveMemberClickListener(GroupUserHolder holder, GroupUserChildList user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        IndexTextX textX = new IndexTextX();
        textX.setType(3);
        textX.setLmId(user.getLmId());
        EventBusUtil.postEvent(textX);
    }
}
