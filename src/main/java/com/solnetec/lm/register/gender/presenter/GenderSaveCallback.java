/*
 * Completes saveGenderAndDob. On success it stores gender, dob and a default head image path
 * chosen by gender, then chains to loadUserDetail, which leaves the dialog open until that call
 * returns. On the other outcome it closes the dialog and shows the response message as a toast.
 */
package com.solnetec.lm.register.gender.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class GenderSaveCallback extends ApiCallback<Object> {

    final GenderPresenter presenter;
    final int gender;
    final String dob;

    GenderSaveCallback(GenderPresenter presenter, int gender, String dob) {
        this.presenter = presenter;
        this.gender = gender;
        this.dob = dob;
    }

    @Override
    public void onSuccess(Object result) {
        UserPrefs.saveInt("gender", gender);
        UserPrefs.saveString("dob", dob);
        // Gender 0 picks the man.png default; every other value, such as 1, picks woman.png.
        if (gender == 0) {
            UserPrefs.saveString("userHeadImage", "lm_pro/default/man.png");
        } else {
            UserPrefs.saveString("userHeadImage", "lm_pro/default/woman.png");
        }
        presenter.loadUserDetail();
    }

    @Override
    public void onResponse(CommonResponse data) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(data.getMsg());
    }
}
