/*
 * Row holder for a second-level comment, with the commenter's name, an arrow and the target's
 * name, the content, the like count and the like icon. The constructor finds the views once, and
 * bind fills them from a comment and attaches new like and row click listeners that post events.
 * Unlike the first-level row, an empty commenter name or empty content hides its view with GONE,
 * which collapses the space.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.R;

// 2. 二级评论
public class SecondCommentViewHolder extends RecyclerView.ViewHolder {

    // 评论内容的实体类
    SecretChatDetaileComment comment;

    // 评论人
    TextView nameView;
    // 被评论的人
    TextView toNameView;
    TextView contentView;
    TextView timeView;
    TextView likeNumView;
    ImageView toNameIcon;//到xxx(图标)
    ImageView likeIcon;//红心

    public SecondCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.comments_name);
        toNameView = itemView.findViewById(R.id.comments_to_name);
        contentView = itemView.findViewById(R.id.comments_content);
        timeView = itemView.findViewById(R.id.comments_time);
        likeNumView = itemView.findViewById(R.id.comments_like_num);
        toNameIcon = itemView.findViewById(R.id.comments_to_name_image);
        likeIcon = itemView.findViewById(R.id.comments_like_icon);
    }

    public void bind(SecretChatDetaileComment ipt) {
        comment = ipt;
        if (ipt.getAnonymity() != null && !TextUtils.isEmpty(ipt.getAnonymity().getAnonymityName())) {
            // Set to VISIBLE again because a recycled row may have hidden this view on an earlier
            // bind.
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(ipt.getAnonymity().getAnonymityName());
        } else {
            nameView.setVisibility(View.GONE);
        }
        // Only the arrow icon is toggled here. toNameView is cleared when no target name exists.
        if (ipt.getToAnonymity() != null && !TextUtils.isEmpty(ipt.getToAnonymity().getAnonymityName())) {
            toNameIcon.setVisibility(View.VISIBLE);
            toNameView.setText(ipt.getToAnonymity().getAnonymityName());
        } else {
            toNameIcon.setVisibility(View.GONE);
            toNameView.setText("");
        }
        // A deleted comment shows fixed text, struck through and muted.
        if (!TextUtils.isEmpty(ipt.getDeletedBy())) {
            // Made visible in case the previous binding hid an empty-content view.
            contentView.setVisibility(View.VISIBLE);
            contentView.setText("此评论已被删除");
            contentView.getPaint().setFlags(contentView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
            contentView.setTextColor(contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
        } else {
            if (!TextUtils.isEmpty(ipt.getContent())) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(ipt.getContent());
                // Colour and strike-through are reset only when content is shown. A hidden empty
                // view keeps the style from the last bind until it shows text again.
                contentView.setTextColor(Color.WHITE);
                contentView.getPaint().setFlags(contentView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // GONE instead of blank text, so a comment with only a name and a target takes no
                // content line.
                contentView.setVisibility(View.GONE);
            }
        }

        // Appending an empty string turns the count into text.
        likeNumView.setText(ipt.getLikeNum() + "");
        if (ipt.getIsLike() == 1) {// 判断当前用户是否点赞
            likeIcon.setImageResource(R.drawable.like_black);
        } else {
            likeIcon.setImageResource(R.drawable.like_white);
        }
        // The listener holds ipt itself, so a click acts on the comment from this bind.
        likeIcon.setOnClickListener(new SecondCommentLikeClickListener(this, ipt));

        // 点击评论的整个item
        itemView.setOnClickListener(new SecondCommentItemClickListener(this, ipt));
    }
}
