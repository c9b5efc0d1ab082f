/*
 * Handles the reply to EditAnswerPresenter.updateAnswer. A success passes the returned UserDetail
 * to the view's onUserLoaded and only then dismisses the loading dialog, while a CommonResponse
 * reply dismisses the dialog and toasts its message.
 */
package com.solnetec.lm.editanswer.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;

class UserDetailCallback extends ApiCallback<UserDetail> {
    final EditAnswerPresenter presenter;

    UserDetailCallback(EditAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail data) {
        presenter.getView().onUserLoaded(data);
        presenter.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
