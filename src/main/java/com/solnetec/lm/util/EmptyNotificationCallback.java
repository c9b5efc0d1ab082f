/*
 * Result callback for notification-status changes that ignores both success and error. With it,
 * setNotificationStatus gives no feedback.
 */
package com.solnetec.lm.util;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

final class EmptyNotificationCallback extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {
    @Override
    public void onSuccess(Conversation.ConversationNotificationStatus status) {
        // 空实现
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        // 空实现
    }
}
