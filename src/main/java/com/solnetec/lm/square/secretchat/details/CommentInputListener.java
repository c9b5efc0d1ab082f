/*
 * Takes the text from the input fragment and uses the fragment's private-chat flag to decide what
 * to do with it. With the flag set, the text is sent as a private chat to the list item's
 * anonymous author; otherwise it is published as a comment. Empty text only shows a toast.
 */
package com.solnetec.lm.square.secretchat.details;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnetec.lm.square.secretchat.comment.fragment.SecretChatDialogInputFragment;

class CommentInputListener implements SecretChatDialogInputFragment.OnSendListener {

    final SecretChatDetailsActivity activity;

    CommentInputListener(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(String text) {
        if (activity.inputFragment.isPrivateChat()) {
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(activity, "请输入私聊内容", Toast.LENGTH_SHORT).show();
            } else {
                activity.createPrivateChat(activity.listItem.getAnonymity().getLmId(),
                        activity.listItem.getAnonymity().getAnonymityName(),
                        activity.listItem.getAnonymity().getAnonymityImg(), text);
            }
        } else {
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(activity, "回答内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                activity.publishComment(text);
            }
        }
        // The fragment is dismissed and cleared after every send, the empty-text case included, so
        // the user has to reopen it to try again.
        activity.inputFragment.dismiss();
        activity.inputFragment.clearInput();
    }
}
