/*
 * Completes ProfilePresenter.saveField for one profile field: it closes the shared progress
 * dialog, caches the new value locally and then calls the view, while a CommonResponse reply
 * instead shows its message as a toast.
 */
package com.solnetec.lm.profile.edit;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class FieldUpdateCallback extends ApiCallback<Object> {
    final ProfilePresenter presenter;
    final String fieldName;
    final String fieldValue;

    FieldUpdateCallback(ProfilePresenter presenter, String fieldName, String fieldValue) {
        this.presenter = presenter;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    @Override
    public void onSuccess(Object response) {
        presenter.progressDialog.dismiss();
        // Only height, weight and dob are cached; height and weight are parsed back to int, so for
        // them fieldValue must be a decimal integer string or parseInt throws
        // NumberFormatException.
        if (fieldName.equals("height")) {
            UserPrefs.saveInt("height", Integer.parseInt(fieldValue));
        } else if (fieldName.equals("weight")) {
            UserPrefs.saveInt("weight", Integer.parseInt(fieldValue));
        } else if (fieldName.equals("dob")) {
            UserPrefs.saveString("dob", fieldValue);
        }
        presenter.getView().showError(fieldName);
    }

    @Override
    public void onResponse(CommonResponse value) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(value.getMsg());
    }
}
