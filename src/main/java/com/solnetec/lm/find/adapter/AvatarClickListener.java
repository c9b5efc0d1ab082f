/*
 * Handles taps on a dynamic's avatar: opens the poster's profile by lmId, except for one gender
 * combination checked through UserPrefs, which shows a toast instead.
 */
package com.solnetec.lm.find.adapter;

import android.view.View;

import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

import app.ui.SafeClickListener;

class AvatarClickListener extends SafeClickListener {

        final DynamicViewHolder holder;
        final FindListChildBean bean;

        AvatarClickListener(DynamicViewHolder holder, FindListChildBean bean) {
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onSafeClick(View v) {
            // getUserInfo() is not null-checked here; DynamicViewHolder attaches this listener
            // only inside its userInfo null check.
            if (UserPrefs.isMale() && bean.getUserInfo().getGender() == 0) {
                ToastUtil.showShortToast("您无法查看男生用户资料");
            } else {
                PersonalDetailsActivity.start(v.getContext(), bean.getLmId());
            }
        }
    }
