/*
 * Opens the post author's profile from the detail row. It applies the same gender check and toast
 * as the comment avatar listeners.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class DynamicAvatarClickListener extends SafeClickListener {

    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    DynamicAvatarClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        if (UserPrefs.isMale() && bean.getUserInfo().getGender() == 0) {
            ToastUtil.showShortToast("您无法查看男生用户资料");
        } else {
            // The profile id comes from the post bean's getLmId(), not from its user info, and the
            // context comes from the clicked view.
            PersonalDetailsActivity.start(v.getContext(), bean.getLmId());
        }
    }
}
