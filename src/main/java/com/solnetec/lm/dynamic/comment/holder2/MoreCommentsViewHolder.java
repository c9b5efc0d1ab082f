/*
 * Holds the single text view of the more-comments footer and writes the bean's comment count into
 * fixed text around it.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;

public class MoreCommentsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public so CommentsAdapter can attach its click listener and CommentClickListener can take a
     * context from it.
     */
    public TextView moreView;
    FindCommentBean comment;

    public MoreCommentsViewHolder(@NonNull View itemView) {
        super(itemView);
        moreView = itemView.findViewById(R.id.comments_more);
    }

    public void bind(FindCommentBean comment) {
        this.comment = comment;
        this.moreView.setText("共计" + comment.getCommentNum() + "条评论");
    }
}
