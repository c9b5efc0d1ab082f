/*
 * Final step after saving gender: stores isWallPay from the user detail, dismisses the dialog if
 * one was opened, and tells the view the gender was saved.
 */
package com.solnetec.lm.register.gender.presenter;

import app.net.ApiCallback;
import app.permission.UserPrefs;

import com.belrovio.net.bean.UserDetail;

class UserDetailCallback extends ApiCallback<UserDetail> {

    final GenderPresenter presenter;

    UserDetailCallback(GenderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserDetail result) {
        UserPrefs.saveValue("isWallPay", result.getIsWallPay());
        if (presenter.progressDialog != null) {
            presenter.progressDialog.dismiss();
        }
        presenter.getView().onGenderSaved();
    }
}
