/*
 * Holds the views of a comment row and fills them from a FindCommentBean in bind. The bean is kept
 * in a field so PersonalPageClickListener can read the commenter's id when the avatar is tapped.
 * The name, avatar and time are set or reset in both branches of their checks, because a recycled
 * row may still show an earlier comment.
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

public class CommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by bind and read by PersonalPageClickListener at click time, so it holds the comment the
     * row currently shows.
     */
    FindCommentBean comment;

    TextView nameView;
    TextView contentView;
    TextView timeView;
    TextView likeNumView;
    ImageView likeIcon;
    CircleImageView avatarView;

    /**
     * Each child view is looked up once per holder and reused on every later bind.
     */
    public CommentViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.comments_name);
        contentView = itemView.findViewById(R.id.comments_content);
        timeView = itemView.findViewById(R.id.comments_time);
        likeNumView = itemView.findViewById(R.id.comments_like_num);
        likeIcon = itemView.findViewById(R.id.comments_like_icon);
        avatarView = itemView.findViewById(R.id.comments_avator);
    }

    public void bind(FindCommentBean comment) {
        this.comment = comment;

        // The name is set only when a nickname is present; otherwise the view is cleared.
        if (this.comment.getUserInfo() != null && !TextUtils.isEmpty(this.comment.getUserInfo().getNickname()))
            nameView.setText(this.comment.getUserInfo().getNickname());
        else
            nameView.setText("");

        // The avatar loads only when pic is non-empty; both the raw value and the URL
        // OssUploader.getPublicUrl builds from it go to loadImageWithFallback.
        if (this.comment.getUserInfo() != null && !TextUtils.isEmpty(this.comment.getUserInfo().getPic())) {
            ImageLoader.loadImageWithFallback(avatarView.getContext(), this.comment.getUserInfo().getPic(), OssUploader.getInstance().getPublicUrl(this.comment.getUserInfo().getPic()), avatarView);
            // The listener is attached only when user info exists, so PersonalPageClickListener
            // can call getUserInfo().getLmId() without finding null user info.
            avatarView.setOnClickListener(new PersonalPageClickListener(this));
        } else {
            // Clearing both the image and the listener stops a recycled row from showing, or
            // opening, the previous commenter.
            avatarView.setImageDrawable(null);
            avatarView.setOnClickListener(null);
        }

        // 显示内容
        if (!TextUtils.isEmpty(this.comment.getDeletedBy())) {
            // A non-empty deletedBy takes precedence over any content, and the row shows fixed
            // placeholder text in the not-selected color.
            contentView.setText("此评论已被删除");
            // Only the strike-through bit is set; the else branch clears it for recycled rows.
            contentView.getPaint().setFlags(contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            contentView.setTextColor(contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
        } else if (!TextUtils.isEmpty(this.comment.getContent())) {
            contentView.setText(this.comment.getContent());
            contentView.setTextColor(Color.WHITE);
            contentView.getPaint().setFlags(contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // 显示时间
        if (!TextUtils.isEmpty(this.comment.getCreatedAt())) {
            timeView.setVisibility(View.VISIBLE);
            // createdAt is parsed as epoch seconds and shown relative to now. A non-numeric
            // value makes Long.parseLong throw.
            timeView.setText(DateUtil.formatRelativeDateTime(Long.parseLong(this.comment.getCreatedAt()), System.currentTimeMillis()));
        } else {
            // INVISIBLE rather than GONE keeps the time view's space, so the row's layout does not
            // shift.
            timeView.setVisibility(View.INVISIBLE);
        }

        // 点赞数
        likeNumView.setText(this.comment.getThumbsUpNum() + "");

    }
}
