/*
 * Right-button handler for an editable mode 1 row with roleId 2: it posts an IndexTextX event of
 * type 3 carrying the member's lmId, identical to the event RemoveMemberClickListener posts.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.event.IndexTextX;

class KickMemberClickListener implements View.OnClickListener {
    final GroupUserHolder holder;
    final GroupUserChildList user;

    KickMemberClickListener(GroupUserHolder holder, GroupUserChildList user) {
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
