/*
 * Completes saveCharacteristic. On success it stores the chosen text under the characteristic key
 * in UserPrefs, closes the dialog and tells the view. On the other outcome it closes the dialog
 * and shows the response message as a toast.
 */
package com.solnetec.lm.register.characteristic.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class CharacteristicSaveCallback extends ApiCallback<Object> {

    final CharacteristicPresenter presenter;
    final String characteristic;

    CharacteristicSaveCallback(CharacteristicPresenter presenter, String characteristic) {
        this.presenter = presenter;
        this.characteristic = characteristic;
    }

    @Override
    public void onSuccess(Object result) {
        // Written only after the server accepted the id, so the stored text matches the saved
        // choice.
        UserPrefs.saveString("characteristic", characteristic);
        presenter.progressDialog.dismiss();
        presenter.getView().onCharacteristicSaved();
    }

    @Override
    public void onResponse(CommonResponse data) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(data.getMsg());
    }
}
