package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.event.SizeInfo;

class FirstCommentItemClickListener implements View.OnClickListener {
    final FirstCommentViewHolder holder;
    final SecretChatDetaileComment comment;

    FirstCommentItemClickListener(FirstCommentViewHolder holder, SecretChatDetaileComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    /**
     * SizeInfo only carries values here. Height and width both hold this comment's id, where the
     * second-level item puts its parent id in width. The label is the anonymous name, left
     * unset when getAnonymity is null.
     */
    @Override
    public void onClick(View v) {
        SizeInfo sizeInfo = new SizeInfo();
        sizeInfo.setHeight(comment.getId());
        sizeInfo.setWidth(comment.getId());
        if (comment.getAnonymity() != null) {
            sizeInfo.setLabel(comment.getAnonymity().getAnonymityName());
        }
        EventBusUtil.postEvent(sizeInfo);
    }
}
