/*
 * Handles the go-comment click: picks the reply target, then opens the comment input.
 */
package com.solnetec.lm.dynamic.detail;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
        final DynamicDetailActivity2 activity;

        ReplyClickListener(DynamicDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (!activity.isSelfPost()) {
                // detailBean or commentBean must already be set, because each branch dereferences
                // one of them. Only the post branch resets commentPid to 0.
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
