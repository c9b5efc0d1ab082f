/*
 * Sets the reply target from the content on screen, then opens the comment input.
 */
package com.solnetec.lm.dynamic.detail;

import android.view.View;

class CommentReplyClickListener implements View.OnClickListener {
        final DynamicDetailActivity2 activity;

        CommentReplyClickListener(DynamicDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // For someone else's post, the post itself is the target and commentPid becomes 0. In
            // self-post mode the target is commentBean, and commentPid keeps whatever value was
            // set earlier.
            if (!activity.isSelfPost()) {
                activity.pid = activity.detailBean.getId();
                activity.commentPid = 0;
                activity.replyNickname = activity.detailBean.getUserInfo().getNickname();
            } else {
                activity.pid = activity.commentBean.getId();
                activity.replyNickname = activity.commentBean.getUserInfo().getNickname();
            }
            activity.showCommentInput();
        }
    }
