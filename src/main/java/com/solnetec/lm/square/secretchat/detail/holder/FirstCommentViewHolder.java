/*
 * Row holder for a first-level comment. The constructor finds the views once, and bind fills them
 * from a comment and attaches new like and row click listeners that post events. Because holders
 * are recycled, bind sets each visual property on both branches so nothing from an earlier comment
 * remains.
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

// 1. 一级正常评论
public class FirstCommentViewHolder extends RecyclerView.ViewHolder {

    // 评论的实体类
    SecretChatDetaileComment comment;

    TextView nameView;
    TextView contentView;
    TextView timeView;
    TextView likeNumView;
    ImageView likeIcon;

    public FirstCommentViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.comments_name);
        contentView = itemView.findViewById(R.id.comments_content);
        timeView = itemView.findViewById(R.id.comments_time);
        likeNumView = itemView.findViewById(R.id.comments_like_num);
        likeIcon = itemView.findViewById(R.id.comments_like_icon);
    }

    public void bind(SecretChatDetaileComment ipt) {
        comment = ipt;

        // Without an anonymity or with an empty name, the name is blanked so a recycled row does
        // not keep the previous name.
        if (ipt.getAnonymity() != null && !TextUtils.isEmpty(ipt.getAnonymity().getAnonymityName())) {
            nameView.setText(ipt.getAnonymity().getAnonymityName());
        } else {
            nameView.setText("");
        }
        // A deleted comment shows fixed text in a muted colour with strike-through.
        if (!TextUtils.isEmpty(ipt.getDeletedBy())) {
            contentView.setText("此评论已被删除");
            contentView.getPaint().setFlags(contentView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
            contentView.setTextColor(contentView.getContext().getResources().getColor(R.color.main_text_no_selected_color));
        } else {
            // Empty content shows empty text, but the view stays visible, unlike in the
            // second-level row.
            if (!TextUtils.isEmpty(ipt.getContent())) {
                contentView.setText(ipt.getContent());
            } else {
                contentView.setText("");
            }
            contentView.setTextColor(Color.WHITE);
            // Clearing the strike-through undoes it on a row recycled from a deleted comment.
            // Without this step, live text would stay crossed out.
            contentView.getPaint().setFlags(contentView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Appending an empty string turns the count into text.
        likeNumView.setText(ipt.getLikeNum() + "");
        // Only a flag of exactly 1 shows like_black. Any other value shows like_white.
        if (ipt.getIsLike() == 1) {
            likeIcon.setImageResource(R.drawable.like_black);
        } else {
            likeIcon.setImageResource(R.drawable.like_white);
        }
        // The listener holds ipt itself, so a click acts on the comment from this bind.
        likeIcon.setOnClickListener(new FirstCommentLikeClickListener(this, ipt));

        // 点击评论的整个item
        itemView.setOnClickListener(new FirstCommentItemClickListener(this, ipt));
    }
}
