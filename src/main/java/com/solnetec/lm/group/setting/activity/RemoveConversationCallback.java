package com.solnetec.lm.group.setting.activity;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.SingleValueHolder;

import io.rong.imlib.RongIMClient;

/**
 * After leaving, the group's conversation is gone: the open chat of that group closes
 * (ServiceChatActivity.onTargetEvent) and so does this screen.
 */
class RemoveConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    final GroupMainSettingActivity activity;

    RemoveConversationCallback(GroupMainSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean removed) {
        SingleValueHolder target = new SingleValueHolder();
        target.setValue(activity.groupId);
        EventBusUtil.postEvent(target);
        activity.finish();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.finish();
    }
}
