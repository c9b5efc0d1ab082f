/*
 * Shows the comment-count row.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;

public class MoreCommentViewHolder extends RecyclerView.ViewHolder {

    public TextView moreTextView;

    public MoreCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        moreTextView = itemView.findViewById(R.id.comments_more);

    }

    public void bind(FindCommentBean bean) {
        // Builds the text from getCommentNum(); for example, a count of 12 gives 共计12条评论.
        moreTextView.setText("共计" + bean.getCommentNum() + "条评论");

    }


}
