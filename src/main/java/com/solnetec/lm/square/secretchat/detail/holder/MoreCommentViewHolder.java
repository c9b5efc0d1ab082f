/*
 * Holder for the more-comments row. bind writes the total from getCommentNum, while the adapter
 * attaches the click listener, which is why moreView is public.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.R;

// 3. 更多评论
public class MoreCommentViewHolder extends RecyclerView.ViewHolder {

    // 评论的实体类
    SecretChatDetaileComment comment;

    public TextView moreView;

    public MoreCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        moreView = itemView.findViewById(R.id.comments_more);

    }

    public void bind(SecretChatDetaileComment ipt) {
        comment = ipt;
        // A count of 5 gives 共计5条评论.
        moreView.setText("共计" + ipt.getCommentNum() + "条评论");
    }
}
