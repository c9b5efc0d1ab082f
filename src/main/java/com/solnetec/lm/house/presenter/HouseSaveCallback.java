/*
 * Handles the reply to HousePresenter.saveHouse. On success it caches the house and calls
 * complete, and onResponse toasts the message.
 */
package com.solnetec.lm.house.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;

class HouseSaveCallback extends ApiCallback<Object> {
    final String house;
    final HousePresenter presenter;

    HouseSaveCallback(HousePresenter p, String h) { presenter = p; house = h; }

    @Override public void onSuccess(Object data) {
        presenter.loadingDialog.dismiss();
        // Only the part after the last underscore is cached, so "a_b_c" stores "c". A string made
        // only of underscores splits to an empty array, and then the whole string is stored.
        String[] list = house.split("_");
        if (list.length <= 0) UserPrefs.saveString("house", house);
        else UserPrefs.saveString("house", list[list.length - 1]);
        presenter.getView().complete();
    }
    @Override public void onResponse(CommonResponse resp) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(resp.getMsg());
    }
}
