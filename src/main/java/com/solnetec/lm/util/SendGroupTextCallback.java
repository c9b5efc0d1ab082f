package com.solnetec.lm.util;

import app.permission.LogUtil;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Send result of a group text (ChatUtils.sendGroupText): only logged; the conversation shows the message state.
 */
final class SendGroupTextCallback implements IRongCallback.ISendMessageCallback {

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        LogUtil.debug("send GroupText ok: " + message.getTargetId());
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtil.error("send GroupText failed: " + errorCode);
    }
}
