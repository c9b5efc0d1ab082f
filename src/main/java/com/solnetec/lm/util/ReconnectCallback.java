/*
 * Connect callback for RongIM. On success it refreshes the user profile and notifies the listener
 * stored in ChatUserUtils. On error it reconnects through ChatUserUtils.connectRongIM until the
 * shared retry count reaches 3.
 */
package com.solnetec.lm.util;

import app.permission.LogUtil;
import io.rong.imlib.RongIMClient;

final class ReconnectCallback extends RongIMClient.ConnectCallback {
    ReconnectCallback() {
    }

    /**
     * The profile refresh runs before the listener is told. connectListener must be non-null, as
     * connectRongIM sets it before connecting.
     */
    public void onSuccess(String userId) {
        LogUtil.error("===成功");
        ChatUserUtils.refreshCurrentUserInfo();

        ChatUserUtils.connectListener.onSuccess();
    }

    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
        LogUtil.error("===失败" + ChatUserUtils.retryCount);
        // retry up to three times before reporting the failure
        if (ChatUserUtils.retryCount < 3) {
            ChatUserUtils.retryCount++;
            LogUtil.error("===重试" + ChatUserUtils.retryCount);
            ChatUserUtils.connectRongIM(ChatUserUtils.connectListener);
        } else {
            ChatUserUtils.retryCount = 0;
            LogUtil.error("===彻底失败" + ChatUserUtils.retryCount);
            ChatUserUtils.connectListener.onFinalFailure();
        }
    }

    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

    }
}
