/*
 * Drives a RecyclerView over one flat list of entries, where each entry's getItemType picks the
 * row kind: 0 the top post, 1 a first-level comment, 2 a second-level comment and 3 the
 * more-comments row. onCreateViewHolder inflates the layout and holder for a type, and
 * onBindViewHolder casts the holder back to that class and binds the entry. The list is also read
 * by MoreCommentClickListener when a more row is clicked.
 */
package com.solnetec.lm.square.secretchat.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.R;
import com.solnetec.lm.square.secretchat.detail.holder.FirstCommentViewHolder;
import com.solnetec.lm.square.secretchat.detail.holder.MoreCommentViewHolder;
import com.solnetec.lm.square.secretchat.detail.holder.SecondCommentViewHolder;
import com.solnetec.lm.square.secretchat.detail.holder.SecretChatDetailTopViewHolder;

import java.util.List;

public class SecretChatDetailAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so MoreCommentClickListener can read it. The constructor stores the caller's
     * list reference, so later changes to that list show through this field.
     */
    List<SecretChatDetaileComment> comments;

    public SecretChatDetailAdapter(List<SecretChatDetaileComment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value chooses both the layout in onCreateViewHolder and the cast in
        // onBindViewHolder, so the two methods must handle the same set of types.
        return comments.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each branch casts to the holder class that onCreateViewHolder built for the same type. A
        // type outside 0 to 3 leaves the row unbound.
        if (getItemViewType(position) == 0) {
            // 最上边
            ((SecretChatDetailTopViewHolder) holder).bind(comments.get(position).getActivityDetail());
        } else if (getItemViewType(position) == 1) {
            // 1. 评论
            ((FirstCommentViewHolder) holder).bind(comments.get(position));
        } else if (getItemViewType(position) == 2) {
            // 2. 评论
            ((SecondCommentViewHolder) holder).bind(comments.get(position));
        } else if (getItemViewType(position) == 3) {
            // 3. 评论
            MoreCommentViewHolder commentHolder = ((MoreCommentViewHolder) holder);
            commentHolder.bind(comments.get(position));
            // A new listener is set on every bind so that a recycled view carries this row's
            // position, not the position it showed before.
            commentHolder.moreView.setOnClickListener(new MoreCommentClickListener(this, commentHolder, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type from 0 to 3 has its own layout. Any other type reaches the final return and
        // gets null.
        if (viewType == 0) {
            // 最上边
            View topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.secret_chat_detail_top_layout, parent, false);
            return new SecretChatDetailTopViewHolder(topView);
        } else if (viewType == 1) {
            // 1. 评论
            View firstCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.secret_chat_detail_bottom_comment_first_layout, parent, false);
            return new FirstCommentViewHolder(firstCommentView);
        } else if (viewType == 2) {
            // 2. 评论
            View secondCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.secret_chat_detail_bottom_comment_second_layout, parent, false);
            return new SecondCommentViewHolder(secondCommentView);
        } else if (viewType == 3) {
            // 3. 评论
            View moreCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.secret_chat_detail_bottom_comment_third_layout, parent, false);
            return new MoreCommentViewHolder(moreCommentView);
        }
        return null;
    }

}
