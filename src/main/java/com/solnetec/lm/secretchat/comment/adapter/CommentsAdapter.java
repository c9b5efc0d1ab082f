/*
 * Binds a list of SecretChatDetaileComment items to rows inflated from the more-comment layout.
 * CommentViewHolder looks up each row's views once. onBindViewHolder then sets the names, content,
 * like count and like icon for the item at a position. It also attaches fresh click listeners that
 * post events for the row and for its like area. The adapter keeps the caller's list by reference,
 * so the item count and items follow whatever that list holds.
 */
package com.solnetec.lm.secretchat.comment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.R;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    /**
     * Held by reference, not copied, and read directly by binding and getItemCount, so changes to
     * the list need an adapter notify before rows reflect them.
     */
    private List<SecretChatDetaileComment> comments;

    public CommentsAdapter(List<SecretChatDetaileComment> datas) {
        this.comments = datas;
    }

    @Override
    @NonNull
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.secret_chat_more_comment_layout, parent, false);
        // this.new is needed because CommentViewHolder is an inner, non-static class tied to this
        // adapter instance.
        return this.new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps the text, visibility and
        // listeners from the item it showed before.
        if (this.comments.get(position) != null) {
            SecretChatDetaileComment comment = this.comments.get(position);
            // The sender name shows only when an anonymity object exists and its name is
            // non-empty; otherwise the view is removed from layout with GONE.
            if (comment.getAnonymity() != null && !TextUtils.isEmpty(comment.getAnonymity().getAnonymityName())) {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(comment.getAnonymity().getAnonymityName());
            } else {
                holder.nameView.setVisibility(View.GONE);
            }
            // The image and toNameView are shown or hidden together. When hidden, toNameView keeps
            // whatever text it had before.
            if (comment.getToAnonymity() != null && !TextUtils.isEmpty(comment.getToAnonymity().getAnonymityName())) {
                holder.toNameImage.setVisibility(View.VISIBLE);
                holder.toNameView.setVisibility(View.VISIBLE);
                holder.toNameView.setText(comment.getToAnonymity().getAnonymityName());
            } else {
                holder.toNameImage.setVisibility(View.GONE);
                holder.toNameView.setVisibility(View.GONE);
            }
            // Deletion wins over content: a comment with a non-empty deletedBy shows the fixed
            // deleted notice in gray with a strike-through, even if its content text is present.
            if (!TextUtils.isEmpty(comment.getDeletedBy())) {
                // a recycled holder may have hidden the content view
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText("此评论已被删除");
                // Only the strike-through bit is set; the content branch clears it so recycled rows
                // lose the strike.
                holder.contentView.getPaint().setFlags(holder.contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.contentView.setTextColor(holder.contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
            } else if (!TextUtils.isEmpty(comment.getContent())) {
                // Live content is shown in white, and the strike-through bit is masked out of the
                // paint flags.
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(comment.getContent());
                holder.contentView.setTextColor(Color.WHITE);
                holder.contentView.getPaint().setFlags(holder.contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Neither deleted nor with content: the view is hidden, and its paint flags and
                // text color stay as they were last set.
                holder.contentView.setVisibility(View.GONE);
            }
            // String concatenation renders the like count as decimal text, for example 12 becomes
            // "12".
            holder.likeNumView.setText("" + comment.getLikeNum());
            // Only the value 1 counts as liked and gets the black icon; 0 or any other value shows
            // the white one.
            if (comment.getIsLike() == 1) {
                holder.likeIcon.setImageResource(R.drawable.like_black);
            } else {
                holder.likeIcon.setImageResource(R.drawable.like_white);
            }
            // New listeners are created on every bind, so each one captures the comment now at
            // this position rather than one from an earlier bind.
            holder.rootView.setOnClickListener(new AnonymityClickListener(this, comment));
            holder.likeLayout.setOnClickListener(new LikeClickListener(this, comment));

        }
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }


    /**
     * Inner class so the adapter can create it with this.new; each field is resolved by id once
     * per inflated row.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView toNameView;
        private TextView contentView;
        private TextView timeView;
        private TextView likeNumView;
        private ImageView toNameImage;
        private ImageView likeIcon;
        private LinearLayout likeLayout;
        private LinearLayout rootView;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.comments_name);
            this.toNameView = itemView.findViewById(R.id.comments_to_name);
            this.contentView = (TextView) itemView.findViewById(R.id.comments_content);
            this.timeView = (TextView) itemView.findViewById(R.id.comments_time);
            this.likeNumView = (TextView) itemView.findViewById(R.id.comments_like_num);
            this.toNameImage = itemView.findViewById(R.id.comments_to_name_image);
            this.likeIcon = itemView.findViewById(R.id.comments_like_icon);
            this.likeLayout = itemView.findViewById(R.id.attention_like_ly);
            this.rootView = itemView.findViewById(R.id.root_view);

        }
    }
}
