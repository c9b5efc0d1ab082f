/*
 * Completes the group-quit request sent by DeleteConfirmListener: it removes the local
 * conversation, using the parent's type and id, only in onSuccess.
 */
package com.solnetec.lm.message.msglist.fragment;

import app.net.ApiCallback;

import io.rong.imkit.IMCenter;

class RemoveConversationCallback extends ApiCallback<Object> {
    final DeleteConfirmListener parent;

    RemoveConversationCallback(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        IMCenter.getInstance().removeConversation(parent.conversationType, parent.conversationId, null);
    }
}
