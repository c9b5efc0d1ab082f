/*
 * Opens a first-level commenter's profile when their avatar is tapped. If the current user is male
 * and the commenter's gender value is 0, it shows only a toast.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.ui.SafeClickListener;

import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class CommentAvatarClickListener extends SafeClickListener {

    final FirstCommentViewHolder holder;

    CommentAvatarClickListener(FirstCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        // Reads the holder's current comment at click time, so it follows whichever bean the
        // holder was last bound to.
        if (UserPrefs.isMale() && holder.comment.getUserInfo().getGender() == 0) {
            ToastUtil.showShortToast("您无法查看男生用户资料");
        } else {
            PersonalDetailsActivity.start(holder.avatarView.getContext(),
                    holder.comment.getUserInfo().getLmId());
        }
    }
}
