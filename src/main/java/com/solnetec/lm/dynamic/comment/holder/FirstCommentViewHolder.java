/*
 * Binds one first-level comment row: author name and avatar, the content or a struck-through
 * deleted notice, and the like count. bind stores the bean in comment, which the listeners from
 * bindListeners and the avatar listener read when tapped, so bind must run first. Paint flags and
 * text color are set in every branch because RecyclerView reuses the holder for other comments.
 */
package com.solnetec.lm.dynamic.comment.holder;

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

public class FirstCommentViewHolder extends RecyclerView.ViewHolder {

    //头像
    CircleImageView avatarView;
    //昵称
    TextView nameView;
    //内容
    TextView contentView;
    //点赞数量
    TextView likeNumView;
    //点赞按钮
    ImageView likeIconView;
    /**
     * Package-private so the listeners in this package read the current bean at click time.
     */
    FindCommentBean comment;
    // Content text color from the layout, for rows that are not deleted.
    private int contentTextColor;

    public FirstCommentViewHolder(@NonNull View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.comments_name);
        contentView = itemView.findViewById(R.id.comments_content);
        // Captured before any bind changes the color, so it holds the layout's color for comments
        // that are not deleted.
        contentTextColor = contentView.getCurrentTextColor();
        likeNumView = itemView.findViewById(R.id.comments_like_num);
        likeIconView = itemView.findViewById(R.id.comments_like_icon);
        avatarView = itemView.findViewById(R.id.comments_avator);
    }

    public void bind(FindCommentBean bean) {

        this.comment = bean;
        if (comment.getUserInfo() != null && !TextUtils.isEmpty(comment.getUserInfo().getNickname())) {
            nameView.setText(comment.getUserInfo().getNickname());
        }
        if (comment.getUserInfo() != null && !TextUtils.isEmpty(comment.getUserInfo().getPic())) {
            // Hands both the stored pic value and its OssUploader public URL to
            // ImageLoader.loadImageWithFallback.
            ImageLoader.loadImageWithFallback(avatarView.getContext(),
                    comment.getUserInfo().getPic(),
                    OssUploader.getInstance().getPublicUrl(comment.getUserInfo().getPic()),
                    avatarView);
            avatarView.setOnClickListener(new CommentAvatarClickListener(this));
        }

        // A non-empty deletedBy takes priority: the deleted notice is shown even when content
        // exists.
        if (!TextUtils.isEmpty(comment.getDeletedBy())) {
            contentView.setText("此评论已被删除");
            // Only the strike-through bit is set, so anti-aliasing and the other paint flags stay.
            contentView.getPaint().setFlags(contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加一横线);
            contentView.setTextColor(contentView.getContext().getResources().getColor(
                    R.color.main_text_no_selected_color));

        } else {
            contentView.setTextColor(contentTextColor);
            if (!TextUtils.isEmpty(comment.getContent())) {
                contentView.setText(comment.getContent());
                // Clears the strike-through on the content text.
                contentView.getPaint().setFlags(contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Empty content still clears strike-through left by a deleted comment shown
                // earlier. For example, flags 0x11 (anti-alias plus strike) become 0x01.
                contentView.setText("");
                contentView.getPaint().setFlags(contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // Concatenation gives setText a string; an int passed alone would be read as a string
        // resource id.
        likeNumView.setText(comment.getThumbsUpNum() + ""); //点赞数量
    }

    /*绑定点击事件*/
    public void bindListeners() {
        /*点赞*/
        likeIconView.setOnClickListener(new CommentLikeClickListener(this));
        /*回复该条评论*/
        itemView.setOnClickListener(new CommentReplyClickListener(this));
        /*长按评论*/
        itemView.setOnLongClickListener(new CommentLongClickListener(this));
    }
}
