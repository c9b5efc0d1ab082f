/*
 * Click handler for the more-comments row: a click opens the more-comment screen for one comment
 * from the adapter's shared list.
 */
package com.solnetec.lm.square.secretchat.detail.adapter;

import android.view.View;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.square.secretchat.detail.holder.MoreCommentViewHolder;
import com.solnetec.lm.square.secretchat.morecomment.activity.SecretChatMoreCommentActivity;

import app.ui.SafeClickListener;

// 3. 更多评论
class MoreCommentClickListener extends SafeClickListener {
    final SecretChatDetailAdapter adapter;
    final MoreCommentViewHolder holder;
    /**
     * Position captured when the row was bound. The click uses this stored value, so for a row at
     * 7 it opens comments.get(4), three entries above the row itself.
     */
    final int position;

    MoreCommentClickListener(SecretChatDetailAdapter adapter, MoreCommentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // 三级评论
        SecretChatMoreCommentActivity.start(holder.moreView.getContext(), adapter.comments.get(position - 3));
    }
}
