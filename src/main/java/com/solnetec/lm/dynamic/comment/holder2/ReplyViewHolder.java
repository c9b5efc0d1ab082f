/*
 * Holds the views of a reply row and fills them from a FindCommentBean in bind. It shows the
 * replier's name and avatar, the target user's nickname with its image, the content or a deleted
 * marker, a relative time and the like count. The bean is kept so ReplyPersonalPageClickListener
 * can read the replier's id on an avatar tap. Unlike the comment row, a missing name or empty
 * content hides that view with GONE instead of leaving it in place.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.DateUtil;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

public class ReplyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by bind and read later by ReplyPersonalPageClickListener, so it reflects the reply the
     * row currently shows.
     */
    FindCommentBean comment;

    TextView nameView;
    TextView toNameView;
    TextView contentView;
    TextView timeView;
    TextView likeNumView;
    ImageView toNameImage;
    ImageView likeIcon;
    CircleImageView avatarView;

    /**
     * Each child view is looked up once per holder and reused on every later bind.
     */
    public ReplyViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.comments_name); //评论人昵称
        toNameView = itemView.findViewById(R.id.comments_to_name); //被评论人昵称
        contentView = itemView.findViewById(R.id.comments_content);
        timeView = itemView.findViewById(R.id.comments_time);
        likeNumView = itemView.findViewById(R.id.comments_like_num);
        toNameImage = itemView.findViewById(R.id.comments_to_name_image);
        likeIcon = itemView.findViewById(R.id.comments_like_icon);
        avatarView = itemView.findViewById(R.id.comments_avator);
    }

    public void bind(FindCommentBean comment) {
        this.comment = comment;

        // 显示评论人昵称
        if (this.comment.getUserInfo() != null && !TextUtils.isEmpty(this.comment.getUserInfo().getNickname())) {
            // VISIBLE is set again because a recycled row may have hidden the name for an earlier
            // reply.
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(this.comment.getUserInfo().getNickname());
        } else {
            // GONE removes the name's space as well, so the row closes up when there is no
            // nickname.
            nameView.setVisibility(View.GONE);
        }

        // 显示评论人头像
        if (this.comment.getUserInfo() != null && !TextUtils.isEmpty(this.comment.getUserInfo().getPic())) {
            // Both the raw pic value and the URL OssUploader builds from it go to
            // loadImageWithFallback.
            ImageLoader.loadImageWithFallback(avatarView.getContext(), this.comment.getUserInfo().getPic(), OssUploader.getInstance().getPublicUrl(this.comment.getUserInfo().getPic()), avatarView);
            // The listener is attached only when user info is present, which the click handler
            // relies on when it calls getLmId().
            avatarView.setOnClickListener(new ReplyPersonalPageClickListener(this));
        } else {
            // Clearing the image and the listener stops a recycled row from showing, or opening,
            // the previous replier.
            avatarView.setImageDrawable(null);
            avatarView.setOnClickListener(null);
        }

        // 显示被评论人
        if (this.comment.getToUserInfo() != null && !TextUtils.isEmpty(this.comment.getToUserInfo().getNickname())) {
            // Only the arrow image is toggled; toNameView keeps its visibility, and its text is
            // cleared when there is no target.
            toNameImage.setVisibility(View.VISIBLE);
            toNameView.setText(this.comment.getToUserInfo().getNickname());
        } else {
            toNameImage.setVisibility(View.GONE);
            toNameView.setText("");
        }

        // 显示内容
        if (!TextUtils.isEmpty(this.comment.getDeletedBy())) {
            // Visibility is restored in both content branches because the final branch below sets
            // GONE, and a recycled row may arrive hidden.
            contentView.setVisibility(View.VISIBLE);
            // Deleted takes precedence over content: a deleted reply shows fixed placeholder text,
            // struck through, in the not-selected color.
            contentView.setText("此评论已被删除");
            contentView.getPaint().setFlags(contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            contentView.setTextColor(contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
        } else if (!TextUtils.isEmpty(this.comment.getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(this.comment.getContent());
            contentView.setTextColor(Color.WHITE);
            // The strike-through bit is cleared so a recycled row drops it from a deleted comment.
            contentView.getPaint().setFlags(contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // With neither deletedBy nor content, the view is hidden, but its old text and paint
            // flags remain until a later bind overwrites them.
            contentView.setVisibility(View.GONE);
        }
        // 显示时间
        if (!TextUtils.isEmpty(this.comment.getCreatedAt())) {
            // createdAt must be epoch seconds written as digits; Long.parseLong throws on
            // anything else.
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(DateUtil.formatRelativeDateTime(Long.parseLong(this.comment.getCreatedAt()), System.currentTimeMillis()));
        } else {
            // INVISIBLE rather than GONE keeps the time view's space, so the row's layout stays
            // the same.
            timeView.setVisibility(View.INVISIBLE);
        }
        // 点赞数
        likeNumView.setText(this.comment.getThumbsUpNum() + "");

    }
}
