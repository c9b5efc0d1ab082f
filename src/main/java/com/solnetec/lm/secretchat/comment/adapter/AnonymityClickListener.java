/*
 * Turns a tap on a comment row into a CountLabel event and posts it through EventBusUtil. The
 * event carries the comment id and, only when the comment has an anonymity object, that
 * anonymity's name.
 */
package com.solnetec.lm.secretchat.comment.adapter;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.event.CountLabel;

class AnonymityClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    final SecretChatDetaileComment comment;

    AnonymityClickListener(CommentsAdapter adapter, SecretChatDetaileComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        CountLabel countLabel = new CountLabel();
        // Without an anonymity object the name is left unset on the event, while the id is still
        // sent.
        if (this.comment.getAnonymity() != null) {
            countLabel.setAnonymityName(this.comment.getAnonymity().getAnonymityName());
        }
        countLabel.setCommentId(this.comment.getId());
        EventBusUtil.postEvent(countLabel);
    }
}
