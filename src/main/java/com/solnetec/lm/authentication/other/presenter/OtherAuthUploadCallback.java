/*
 * Handles the reply to the attachment submission: for each authentication type it records a status
 * in UserPrefs, then dismisses the upload dialog and updates the view.
 */
package com.solnetec.lm.authentication.other.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class OtherAuthUploadCallback extends ApiCallback<Object> {

    final OtherAuthPresenter presenter;
    final int authType;

    OtherAuthUploadCallback(OtherAuthPresenter presenter, int authType) {
        this.presenter = presenter;
        this.authType = authType;
    }

    @Override
    public void onSuccess(Object result) {

        // Types 4, 3 and 5 each have their own UserPrefs keys and success stores status 3; any
        // other type stores nothing, but the dialog is still dismissed.
        if (authType == 4) {
            UserPrefs.saveInt("authenticationBeanEducationalauthVerified", 3);
        } else if (authType == 3) {
            UserPrefs.saveInt("authenticationBeanVauthVerified", 3);
        } else if (authType == 5) {
            UserPrefs.saveInt("authenticationBeanWealthauthVerified", 3);
        }

        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast("认证成功");
        presenter.getView().showLoading();

    }

    @Override
    public void onResponse(CommonResponse response) {

        // onResponse keeps the response message as the failure reason and sets status 2 for the
        // same three types.
        if (authType == 4) {
            UserPrefs.saveString("authenticationBeanEducationalauthFailureReason", response.getMsg());
            UserPrefs.saveInt("authenticationBeanEducationalauthVerified", 2);
        } else if (authType == 3) {
            UserPrefs.saveString("authenticationBeanVauthFailureReason", response.getMsg());
            UserPrefs.saveInt("authenticationBeanVauthVerified", 2);
        } else if (authType == 5) {
            UserPrefs.saveString("authenticationBeanWealthauthFailureReason", response.getMsg());
            UserPrefs.saveInt("authenticationBeanWealthauthVerified", 2);
        }

        // loadingDialog is the one shown by uploadPictures, so submitAuth must only run after it.
        presenter.loadingDialog.dismiss();
        presenter.getView().hideLoading();
    }
}
