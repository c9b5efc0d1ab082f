/*
 * Handles the single button of an editable mode 2 row whose roleId is 3. It posts an IndexTextX
 * event of type 3 with the member's lmId, the same event that the mode 1 kick and remove buttons
 * post.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.event.IndexTextX;

class ChatRemoveClickListener implements View.OnClickListener {
    final GroupUserHolder holder;
    final GroupUserChildList user;

    ChatRemoveClickListener(GroupUserHolder holder, GroupUserChildList user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        IndexTextX indexTextX = new IndexTextX();
        indexTextX.setType(3);
        indexTextX.setLmId(user.getLmId());
        EventBusUtil.postEvent(indexTextX);
    }
}
