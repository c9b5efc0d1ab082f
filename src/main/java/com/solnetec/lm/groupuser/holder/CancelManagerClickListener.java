/*
 * Click handler for the left button of an editable mode 1 row with roleId 2: it posts an
 * IndexTextX event of type 2 carrying the member's lmId on the event bus.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.event.IndexTextX;

class CancelManagerClickListener implements View.OnClickListener {
    final GroupUserHolder holder;
    final GroupUserChildList user;

    CancelManagerClickListener(GroupUserHolder holder, GroupUserChildList user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        IndexTextX textX = new IndexTextX();
        textX.setType(2);
        textX.setLmId(user.getLmId());
        EventBusUtil.postEvent(textX);
    }
}
