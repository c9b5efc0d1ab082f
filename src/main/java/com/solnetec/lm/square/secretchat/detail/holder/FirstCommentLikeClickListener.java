/*
 * Like-button handler for a first-level comment: it posts a PairInt with the comment id as first
 * and its like flag as second, changing no state itself.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.event.PairInt;

class FirstCommentLikeClickListener implements View.OnClickListener {
    final FirstCommentViewHolder holder;
    final SecretChatDetaileComment comment;

    FirstCommentLikeClickListener(FirstCommentViewHolder holder, SecretChatDetaileComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        PairInt pair = new PairInt();
        // The flag comes from the comment captured at bind time.
        pair.setSecond(comment.getIsLike());
        pair.setFirst(comment.getId());
        EventBusUtil.postEvent(pair);
    }
}
