package com.solnetec.lm.group.setting.activity;

import android.view.View;

import com.solnetec.lm.groupmodule.setting.presenter.GroupMainSettingPresenter;

/**
 * Confirm button of the leave dialog: quits (or, for the owner, dissolves) the group on the server.
 */
class LeaveGroupClickListener implements View.OnClickListener {
    final GroupMainSettingActivity activity;

    LeaveGroupClickListener(GroupMainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's own presenter field is not visible from here; a presenter on the same view
        // reports to the same screen.
        new GroupMainSettingPresenter(activity, activity).quitGroup(activity.groupId);
    }
}
