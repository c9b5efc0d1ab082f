/*
 * Binds one second-level comment row: author name and avatar, the name of the user replied to, the
 * content or a struck-through deleted notice, and the like count. Unlike the first-level holder,
 * every field is set or cleared on each bind, and views whose data is missing are hidden, because
 * RecyclerView reuses the holder for other comments. bind stores the bean in comment for the
 * listeners from bindListeners and for the avatar listener, so bind must run before them.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

public class SecondCommentViewHolder extends RecyclerView.ViewHolder {

    //头像
    CircleImageView avatarView;
    //昵称
    TextView nameView;
    //回复对方名字 id 或图标
    ImageView toNameImageView;
    TextView toNameView;
    //内容
    TextView contentView;
    //点赞数量
    TextView likeNumView;
    //点赞按钮
    ImageView likeIconView;
    FindCommentBean comment;
    /**
     * The layout's content colors, captured in the constructor before any bind and restored for
     * comments that show their content.
     */
    private final ColorStateList defaultContentColors;

    public SecondCommentViewHolder(@NonNull View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.comments_name);
        toNameView = itemView.findViewById(R.id.comments_to_name);
        contentView = itemView.findViewById(R.id.comments_content);
        likeNumView = itemView.findViewById(R.id.comments_like_num);
        toNameImageView = itemView.findViewById(R.id.comments_to_name_image);
        likeIconView = itemView.findViewById(R.id.comments_like_icon);
        avatarView = itemView.findViewById(R.id.comments_avator);
        defaultContentColors = contentView.getTextColors();
    }

    public void bind(FindCommentBean bean) {
        this.comment = bean;
        if (comment.getUserInfo() != null && !TextUtils.isEmpty(comment.getUserInfo().getNickname())) {
            // Visibility is set in both branches, so a recycled row never shows the previous
            // comment's name.
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(comment.getUserInfo().getNickname());
        } else {
            nameView.setVisibility(View.GONE);
        }
        if (comment.getUserInfo() != null && !TextUtils.isEmpty(comment.getUserInfo().getPic())) {
            ImageLoader.loadImageWithFallback(avatarView.getContext(),
                    comment.getUserInfo().getPic(),
                    OssUploader.getInstance().getPublicUrl(comment.getUserInfo().getPic()),
                    avatarView);
            avatarView.setOnClickListener(new SecondCommentAvatarClickListener(this));
        } else {
            // Without a picture, the old image and profile listener are removed, so a tap cannot
            // open another comment author's profile.
            avatarView.setImageDrawable(null);
            avatarView.setOnClickListener(null);
        }

        // Only the marker image is toggled; the reply-to name view stays visible and is emptied
        // instead.
        if (comment.getToUserInfo() != null && !TextUtils.isEmpty(comment.getToUserInfo().getNickname())) {

            toNameImageView.setVisibility(View.VISIBLE);
            toNameView.setText(comment.getToUserInfo().getNickname());
        } else {
            toNameImageView.setVisibility(View.GONE);
            toNameView.setText("");
        }

        // A non-empty deletedBy takes priority over content, so the notice is shown even when
        // content exists.
        if (!TextUtils.isEmpty(comment.getDeletedBy())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText("此评论已被删除");
            // Adds strike-through and keeps the other paint flags.
            contentView.getPaint().setFlags(contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加一横线);
            contentView.setTextColor(contentView.getContext().getResources().getColor(
                    R.color.main_text_no_selected_color));
        } else {
            if (!TextUtils.isEmpty(comment.getContent())) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(comment.getContent());
                // Clears only strike-through on the content text.
                contentView.getPaint().setFlags(contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                contentView.setTextColor(defaultContentColors);
            } else {
                // With no content the view is hidden. Its strike-through and color are reset by
                // the next bind that shows content.
                contentView.setVisibility(View.GONE);
            }
        }

        // Concatenation gives setText a string; an int passed alone would be read as a string
        // resource id.
        likeNumView.setText(comment.getThumbsUpNum() + ""); //点赞数量
    }

    /*绑定点击事件*/
    public void bindListeners() {
        /*点赞*/
        likeIconView.setOnClickListener(new SecondCommentLikeClickListener(this));
        /*回复该条评论*/
        itemView.setOnClickListener(new SecondCommentReplyClickListener(this));
        /*长按评论*/
        itemView.setOnLongClickListener(new SecondCommentLongClickListener(this));
    }

}
