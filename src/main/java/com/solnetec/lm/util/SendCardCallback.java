package com.solnetec.lm.util;

import app.permission.LogUtil;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Send result of a card message (ChatUtils.sendCardMessage): only logged; the conversation shows the message state.
 */
final class SendCardCallback implements IRongCallback.ISendMessageCallback {

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        LogUtil.debug("send Card ok: " + message.getTargetId());
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtil.error("send Card failed: " + errorCode);
    }
}
