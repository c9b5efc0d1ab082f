/*
 * Click handler for the more-comments footer row. It opens the more-comments activity for a
 * comment taken from the adapter's shared list, at an index three below the row position.
 */
package com.solnetec.lm.dynamic.comment.adapter3;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.dynamic.comment.holder2.MoreCommentsViewHolder;
import com.solnetec.lm.square.officialdynamic.morecomment.activity.OfficialDynamicMoreCommentActivity;

class CommentClickListener extends SafeClickListener {
    final CommentsAdapter adapter;
    final MoreCommentsViewHolder commentHolder;
    final int position;

    CommentClickListener(CommentsAdapter adapter, MoreCommentsViewHolder commentHolder, int position) {
        this.adapter = adapter;
        this.commentHolder = commentHolder;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // The position is the one captured when the row was bound. For example, position 5 passes
        // comments.get(2), and a position below 3 gives get an index out of range.
        OfficialDynamicMoreCommentActivity.start(commentHolder.moreView.getContext(), adapter.comments.get(position - 3));
    }
}
