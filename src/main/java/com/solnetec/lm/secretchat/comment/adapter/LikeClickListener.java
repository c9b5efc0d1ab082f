/*
 * Handles a tap on a comment's like area by posting a PairIntB event with the comment id and its
 * isLike value as bound. The comment object itself is not changed here.
 */
package com.solnetec.lm.secretchat.comment.adapter;

import android.view.View;

import app.permission.EventBusUtil;
import app.ui.SafeClickListener;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.event.PairIntB;

class LikeClickListener extends SafeClickListener {
    final CommentsAdapter adapter;
    final SecretChatDetaileComment comment;

    LikeClickListener(CommentsAdapter adapter, SecretChatDetaileComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onSafeClick(View v) {
        PairIntB pairIntB = new PairIntB();
        pairIntB.setCommentId(this.comment.getId());
        // The current state is sent, not its opposite, so the receiver of the event decides how to
        // toggle it.
        pairIntB.setIsLike(this.comment.getIsLike());
        EventBusUtil.postEvent(pairIntB);
    }
}
