/*
 * Avatar tap handler for a reply row. Like the comment-row version, it reads the replier's id from
 * the holder's bound bean when clicked and opens the personal details page.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class ReplyPersonalPageClickListener extends SafeClickListener {
    final ReplyViewHolder holder;

    ReplyPersonalPageClickListener(ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        PersonalDetailsActivity.start(holder.avatarView.getContext(), holder.comment.getUserInfo().getLmId());
    }
}
