/*
 * Posts a FlagCount event for a second-level comment's like icon, with the comment id and whether
 * the bean currently marks it liked (isThumbsUp equal to 1).
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.FlagCount;

class SecondCommentLikeClickListener implements View.OnClickListener {

    final SecondCommentViewHolder holder;

    SecondCommentLikeClickListener(SecondCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FlagCount count = new FlagCount();
        count.setLiked(holder.comment.getIsThumbsUp() == 1);
        count.setCommentId(holder.comment.getId());
        EventBusUtil.postEvent(count);
    }
}
