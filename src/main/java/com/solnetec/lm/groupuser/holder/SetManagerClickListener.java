/*
 * Left-button handler for an editable mode 1 row with roleId 3: it posts an IndexTextX event of
 * type 1 with the member's lmId. Its counterpart for roleId 2 rows is the type 2 event from
 * CancelManagerClickListener.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.event.IndexTextX;

class SetManagerClickListener implements View.OnClickListener {
    final GroupUserHolder holder;
    final GroupUserChildList user;

    SetManagerClickListener(GroupUserHolder holder, GroupUserChildList user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        IndexTextX textX = new IndexTextX();
        textX.setType(1);
        textX.setLmId(user.getLmId());
        EventBusUtil.postEvent(textX);
    }
}
