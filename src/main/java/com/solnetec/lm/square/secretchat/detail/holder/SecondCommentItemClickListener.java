package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.event.SizeInfo;

class SecondCommentItemClickListener implements View.OnClickListener {
    final SecondCommentViewHolder holder;
    final SecretChatDetaileComment comment;

    SecondCommentItemClickListener(SecondCommentViewHolder holder, SecretChatDetaileComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    /**
     * Height holds this comment's id and width its getCommentPid value. The label is the
     * commenter's anonymous name, and is left unset when getAnonymity is null.
     */
    @Override
    public void onClick(View v) {
        SizeInfo sizeInfo = new SizeInfo();
        sizeInfo.setHeight(comment.getId());
        sizeInfo.setWidth(comment.getCommentPid());
        if (comment.getAnonymity() != null) {
            sizeInfo.setLabel(comment.getAnonymity().getAnonymityName());
        }
        EventBusUtil.postEvent(sizeInfo);
    }
}
