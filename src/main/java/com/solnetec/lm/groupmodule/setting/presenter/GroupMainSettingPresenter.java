/*
 * Thin presenter for group settings. It forwards to DetailPresenter, whose callbacks reach the
 * screen through GroupMainSettingView's default methods.
 */
package com.solnetec.lm.groupmodule.setting.presenter;

import android.app.Activity;

import com.solnetec.lm.groupchat.detail.presenter.DetailPresenter;
import com.solnetec.lm.groupmodule.setting.view.GroupMainSettingView;

/**
 * 群设置：加载群详情（MQ_GROUP_ID），退出或解散群聊（MQ_GROUP_UPDATE_USER，groupOut = 1）。
 */
public class GroupMainSettingPresenter extends DetailPresenter {

    public GroupMainSettingPresenter(GroupMainSettingView view, Activity activity) {
        super(view, activity);
    }

    public void loadGroupDetail(String groupId) {
        // The detail comes back through onSuccess, which GroupMainSettingView routes to
        // showGroupDetail.
        loadDetail(groupId);
    }

    /**
     * The result comes back through showOutState, i.e. GroupMainSettingView.onQuitGroupResult.
     */
    public void quitGroup(String groupId) {
        // The first 1 is the groupOut value sent to the server.
        updateMemberState(groupId, 1, 1);
    }
}
