/*
 * Starts a reply to a second-level comment by posting an IndexTextInfo event with the comment id
 * and, when user info exists, the author's nickname.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.IndexTextInfo;

class SecondCommentReplyClickListener implements View.OnClickListener {

    final SecondCommentViewHolder holder;

    SecondCommentReplyClickListener(SecondCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        IndexTextInfo info = new IndexTextInfo();
        info.setIndex(holder.comment.getId());
        // Unlike the first-level listener, the target is getCommentPid() rather than the comment's
        // own id, while the index still names this comment.
        info.setTargetId(holder.comment.getCommentPid());
        if (holder.comment.getUserInfo() != null) {
            info.setNickname(holder.comment.getUserInfo().getNickname());
        }
        EventBusUtil.postEvent(info);
    }
}
