/*
 * Handles the reply to ProfileFieldPresenter.saveField. On success it caches the value under the
 * UserPrefs key matching type, using the same 0/1/2 mapping as the request, then notifies the
 * view.
 */
package com.solnetec.lm.profile.editfield;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class FieldSaveCallback extends ApiCallback<Object> {
    final int type;
    final String value;
    final ProfileFieldPresenter presenter;

    FieldSaveCallback(ProfileFieldPresenter p, int t, String v) { presenter = p; type = t; value = v; }

    @Override public void onSuccess(Object data) {
        presenter.loadingDialog.dismiss();
        // A type outside 0 to 2 caches nothing, but onFieldSaved is still called.
        if (type == 0) UserPrefs.saveString("nickname", value);
        else if (type == 1) UserPrefs.saveString("content", value);
        else if (type == 2) UserPrefs.saveString("occupationName", value);
        presenter.getView().onFieldSaved();
    }
    @Override public void onResponse(CommonResponse resp) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(resp.getMsg());
    }
}
