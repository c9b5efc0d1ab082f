/*
 * Answers deleteImage's update: on success it calls loadProfile(null), so no new dialog is created
 * and the view receives showUserInfo once the reload arrives; a CommonResponse reply closes the
 * dialog and toasts its message.
 */
package com.solnetec.lm.profile.edit;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;

class ProfileReloadCallback extends ApiCallback<UserDetail> {
    final ProfilePresenter presenter;

    ProfileReloadCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail response) {
        presenter.loadProfile(null);
    }

    @Override
    public void onResponse(CommonResponse value) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(value.getMsg());
    }
}
