/*
 * Opens the commenter's profile screen when their avatar is tapped, unless the signed-in user is
 * male and the commenter's gender value is 0, in which case only a toast is shown.
 */
package com.solnetec.lm.dynamic.comment.adapter2;

import android.view.View;

import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class AvatarClickListener extends SafeClickListener {
    final CommentAdapter adapter;
    final FindCommentBean comment;
    final CommentAdapter.CommentViewHolder holder;

    AvatarClickListener(CommentAdapter adapter, FindCommentBean comment, CommentAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        //判断是否显示查看对方资料
        boolean isMan = UserPrefs.isMale();//我是否为男性
        // getUserInfo() is read without a null check; CommentAdapter attaches this listener only
        // when the user info is non-null and has a picture URL.
        boolean canCheckPInfo = comment.getUserInfo().getGender() != 0;//对方是否不是男性
        boolean canCheck = true;//最终的判断
        if (isMan) {//我是男性
            if (!canCheckPInfo) {//对方是男性
                //我是男性 ， 对方是男性，就不让查看资料
                canCheck = false;
                ToastUtil.showShortToast("您无法查看男生用户资料");
            }
        }
        if (canCheck) {
            PersonalDetailsActivity.start(holder.avatarView.getContext(),comment.getUserInfo().getLmId());
        }
    }
}
