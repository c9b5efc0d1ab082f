/*
 * Starts a reply to a first-level comment by posting an IndexTextInfo event with the comment id
 * and, when user info exists, the author's nickname.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.IndexTextInfo;

class CommentReplyClickListener implements View.OnClickListener {

    final FirstCommentViewHolder holder;

    CommentReplyClickListener(FirstCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        IndexTextInfo info = new IndexTextInfo();
        info.setIndex(holder.comment.getId());
        // Both index and target are the comment's own id. The second-level listener uses
        // getCommentPid() as its target instead.
        info.setTargetId(holder.comment.getId());
        if (holder.comment.getUserInfo() != null) {
            info.setNickname(holder.comment.getUserInfo().getNickname());
        }
        EventBusUtil.postEvent(info);
    }
}
