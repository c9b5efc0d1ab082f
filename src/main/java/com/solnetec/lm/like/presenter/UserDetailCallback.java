/*
 * Passes a loaded UserDetail to showUserDetail, and shows other server answers as a toast.
 */
package com.solnetec.lm.like.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;

/**
 * LikePresenter.loadUserDetail creates it, and it reads the view through that presenter.
 */
class UserDetailCallback extends ApiCallback<UserDetail> {
    final LikePresenter presenter;

    UserDetailCallback(LikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail detail) {
        presenter.getView().showUserDetail(detail);
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
