/*
 * Shows a list of comment beans as rows inflated from one layout, filling avatar, author name,
 * reply target, text, relative time and a like count. Row 0 gets a larger avatar than the rest,
 * and tapping an avatar that has a picture opens the author's profile through
 * PersonalDetailsClickListener. Binding reads only the bean at the given position, and the adapter
 * keeps no state besides the list.
 */
package com.solnetec.lm.find.comment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.DateUtil;
import app.permission.ScreenUtil;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list show up in getItemCount and
     * in binding. A null entry still counts as a row, but onBindViewHolder skips it and leaves the
     * views as inflated or as last bound.
     */
    private List<FindCommentBean> comments;

    public CommentsAdapter(List<FindCommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder commentViewHolder, int i) {
        if (comments.get(i) != null) {
            FindCommentBean bean = comments.get(i);
            ViewGroup.LayoutParams params = commentViewHolder.avatarView.getLayoutParams();
            // Position 0 gets a 36dp avatar and every other position gets 20dp. Both branches
            // write the size, so a holder first bound at 0 and later reused at position 3 shrinks
            // back from 36dp to 20dp.
            if (i == 0) {
                params.width = ScreenUtil.dp2px(36.0f);
                params.height = ScreenUtil.dp2px(36.0f);
            } else {
                params.width = ScreenUtil.dp2px(20.0f);
                params.height = ScreenUtil.dp2px(20.0f);
            }
            commentViewHolder.avatarView.setLayoutParams(params);

            if (bean.getUserInfo() != null && !TextUtils.isEmpty(bean.getUserInfo().getPic())) {
                ImageLoader.loadImageWithFallback(commentViewHolder.avatarView.getContext(), bean.getUserInfo().getPic(), OssUploader.getInstance().getPublicUrl(bean.getUserInfo().getPic()), commentViewHolder.avatarView);
                // The profile listener is only set when a picture exists; otherwise it is cleared
                // so a recycled row does not keep an older listener.
                commentViewHolder.avatarView.setOnClickListener(new PersonalDetailsClickListener(this, commentViewHolder, bean));
            } else {
                commentViewHolder.avatarView.setOnClickListener(null);
            }

            if (bean.getUserInfo() != null && !TextUtils.isEmpty(bean.getUserInfo().getNickname())) {
                commentViewHolder.nameView.setVisibility(View.VISIBLE);
                commentViewHolder.nameView.setText(bean.getUserInfo().getNickname());
            } else {
                commentViewHolder.nameView.setVisibility(View.GONE);

            }

            // Only the marker image's visibility is toggled here, so the else branch also blanks
            // the name text, which would otherwise keep a reply target from a recycled row.
            if (bean.getToUserInfo() != null && !TextUtils.isEmpty(bean.getToUserInfo().getNickname())) {
                commentViewHolder.toNameImage.setVisibility(View.VISIBLE);
                commentViewHolder.toNameView.setText(bean.getToUserInfo().getNickname());
            }else {
                commentViewHolder.toNameImage.setVisibility(View.GONE);
                commentViewHolder.toNameView.setText("");
            }

            // A non-empty deletedBy wins over the content: the row shows a fixed deleted-comment
            // message, struck through and in the muted color resource, whatever the content holds.
            if (!TextUtils.isEmpty(bean.getDeletedBy())) {
                commentViewHolder.contentView.setVisibility(View.VISIBLE);
                commentViewHolder.contentView.setText("此评论已被删除");
                // OR keeps the paint's existing flags and only adds the strike-through bit.
                commentViewHolder.contentView.getPaint().setFlags(commentViewHolder.contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                commentViewHolder.contentView.setTextColor(commentViewHolder.contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
            }else {
                if (!TextUtils.isEmpty(bean.getContent())) {
                    commentViewHolder.contentView.setVisibility(View.VISIBLE);
                    commentViewHolder.contentView.setText(bean.getContent());
                    // Opaque white in ARGB; together with clearing the strike-through bit below,
                    // this undoes the deleted styling that a recycled row may carry.
                    commentViewHolder.contentView.setTextColor(0xFFFFFFFF);
                    // AND with the complement removes only the strike-through bit and leaves the
                    // other paint flags as they were.
                    commentViewHolder.contentView.getPaint().setFlags(commentViewHolder.contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    commentViewHolder.contentView.setVisibility(View.GONE);
                }
            }

            // createdAt is parsed with Long.parseLong and passed to the formatter along with
            // System.currentTimeMillis, so it must be a decimal string or a NumberFormatException
            // is thrown. INVISIBLE, unlike GONE, keeps the time's space in the layout.
            if (!TextUtils.isEmpty(bean.getCreatedAt())) {
                commentViewHolder.timeView.setVisibility(View.VISIBLE);
                commentViewHolder.timeView.setText(DateUtil.formatRelativeDateTime(Long.parseLong(bean.getCreatedAt()), System.currentTimeMillis()));
            } else {
                commentViewHolder.timeView.setVisibility(View.INVISIBLE);
            }
            // The like count is always shown as 0, and nothing binds likeIcon.
            commentViewHolder.likeNumView.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public CommentsAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing the
        // parent still lets the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.official_dynamic_more_comment_layout, viewGroup, false);
        return new CommentViewHolder(view);
    }

    /**
     * Looks up each row view once per holder. avatarView is package-private, unlike the rest, so
     * PersonalDetailsClickListener can reach its context.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        private TextView nameView;
        private TextView contentView;
        private TextView timeView;
        private TextView likeNumView;
        private ImageView likeIcon;

        private TextView toNameView;
        private ImageView toNameImage;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.comments_name);
            toNameView = itemView.findViewById(R.id.comments_to_name);
            contentView = itemView.findViewById(R.id.comments_content);
            timeView = itemView.findViewById(R.id.comments_time);
            likeNumView = itemView.findViewById(R.id.comments_like_num);
            toNameImage = itemView.findViewById(R.id.comments_to_name_image);
            likeIcon = itemView.findViewById(R.id.comments_like_icon);
            avatarView = itemView.findViewById(R.id.comments_avator);
        }
    }
}
