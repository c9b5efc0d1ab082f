/*
 * Fills the placeholder row shown where comments would be, choosing between two messages and
 * images based on the post detail attached to the bean.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;

public class EmptyCommentViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;
    public ImageView imageView;

    public EmptyCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
        imageView = itemView.findViewById(R.id.img);

    }

    public void bind(FindCommentBean bean) {
        // With no detail, both views are hidden. They become visible again on the next bind that
        // has a detail.
        if (bean.getDetail() != null) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // An isOpenComment of 0 selects the hidden-comments text and image. Any other value
            // selects the no-comments-yet prompt.
            if (bean.getDetail().getIsOpenComment() == 0) {
                textView.setText("该动态是私密评论,评论已被隐藏");
                imageView.setImageResource(R.drawable.simi_comment);
            } else {
                textView.setText("还没有人进行评论,立即发布一条吧！");
                imageView.setImageResource(R.drawable.have_no_comment);
            }
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }


}
