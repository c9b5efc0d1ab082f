/*
 * Opens the profile screen of a comment's author when the avatar is tapped, through
 * SafeClickListener's onSafeClick.
 */
package com.solnetec.lm.find.comment;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class PersonalDetailsClickListener extends SafeClickListener {
    final CommentsAdapter adapter;
    final CommentsAdapter.CommentViewHolder holder;
    final FindCommentBean bean;

    PersonalDetailsClickListener(CommentsAdapter adapter,
                                 CommentsAdapter.CommentViewHolder holder,
                                 FindCommentBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View view) {
        // getUserInfo is dereferenced without a check; CommentsAdapter attaches this listener only
        // when user info with a picture is present.
        PersonalDetailsActivity.start(holder.avatarView.getContext(),
                bean.getUserInfo().getLmId());
    }
}
