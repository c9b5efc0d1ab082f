/*
 * Opens PersonalDetailsActivity for the member's lmId when the row content is tapped, using the
 * clicked view's context; the holder sets it whether or not the row is editable.
 */
package com.solnetec.lm.groupuser.holder;

import android.view.View;

import com.belrovio.net.bean.GroupUserChildList;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class ProfileClickListener implements View.OnClickListener {
    final GroupUserHolder holder;
    final GroupUserChildList user;

    ProfileClickListener(GroupUserHolder holder, GroupUserChildList user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        PersonalDetailsActivity.start(v.getContext(), user.getLmId());
    }
}
