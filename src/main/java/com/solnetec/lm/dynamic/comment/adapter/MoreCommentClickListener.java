/*
 * Handles taps on the comment-count row by starting DynamicMoreCommentActivity with the first
 * comment bean of the row at the stored position.
 */
package com.solnetec.lm.dynamic.comment.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.dynamic.comment.holder.MoreCommentViewHolder;
import com.solnetec.lm.square.dynamic.morecomment.activity.DynamicMoreCommentActivity;

class MoreCommentClickListener extends SafeClickListener {

    final CommentListAdapter adapter;
    final MoreCommentViewHolder moreHolder;
    final int position;

    MoreCommentClickListener(CommentListAdapter adapter, MoreCommentViewHolder moreHolder, int position) {
        this.adapter = adapter;
        this.moreHolder = moreHolder;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // The bean is read from the adapter's list at click time, so it reflects the list as it is
        // at that moment.
        DynamicMoreCommentActivity.start(moreHolder.moreTextView.getContext(),
                adapter.comments.get(position).getFirstCommentBean());
    }
}
