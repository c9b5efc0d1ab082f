/*
 * Avatar tap handler for a comment row that opens the commenter's personal details page. It reads
 * the id from the holder's current bean at click time, not at bind time.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;

import app.ui.SafeClickListener;

import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class PersonalPageClickListener extends SafeClickListener {
    final CommentViewHolder holder;

    PersonalPageClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        PersonalDetailsActivity.start(holder.avatarView.getContext(), holder.comment.getUserInfo().getLmId());
    }
}
