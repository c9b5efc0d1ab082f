/*
 * Handles the user-detail reply for SeeMePresenter.loadUserDetail. On success it stores the detail
 * in UserPrefs before handing it to the view. Otherwise the server message is toasted.
 */
package com.solnetec.lm.seeme.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;

/**
 * API callback to load the user detail info
 */
class UserDetailCallback extends ApiCallback<UserDetail> {

    final SeeMePresenter presenter;

    UserDetailCallback(SeeMePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail data) {
        // save userDetail bean
        UserPrefs.saveUserDetail(data);//本地存储个人信息

        // The view is reached only after the save, so the stored copy is already current when the
        // view updates.
        presenter.getView().showUserDetail(data);
    }

    @Override
    public void onResponse(CommonResponse result) {
        ToastUtil.showShortToast(result.getMsg());
    }
}
