/*
 * Receives the UserDetail fetched by loadProfile, stores it in UserPrefs, refreshes the chat user
 * info and then renders it; a CommonResponse reply closes the dialog and toasts its message.
 */
package com.solnetec.lm.profile.edit;

import android.content.Context;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.util.ChatUserUtils;

class ProfileSaveCallback extends ApiCallback<UserDetail> {
    final ProfilePresenter presenter;
    final Context context;

    ProfileSaveCallback(ProfilePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(UserDetail response) {
        presenter.progressDialog.dismiss();
        UserPrefs.saveUserDetail(response);
        ChatUserUtils.refreshCurrentUserInfo();
        // A non-null context marks a direct loadProfile call and gets showUserDetail; the null
        // context used by the image-update callbacks gets showUserInfo instead.
        if (context != null) {
            presenter.getView().showUserDetail(response);
        } else {
            presenter.getView().showUserInfo(response);
        }
    }

    @Override
    public void onResponse(CommonResponse value) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(value.getMsg());
    }
}
