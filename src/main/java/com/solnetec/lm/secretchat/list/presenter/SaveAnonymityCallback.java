/*
 * Handles the reply to saveAnonymityName. It stores the returned anonymity profile in UserPrefs
 * under fixed keys, then tells the view through onAnonymitySaved.
 */
package com.solnetec.lm.secretchat.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetailAnonymity;

class SaveAnonymityCallback extends ApiCallback<UserDetailAnonymity> {
    final SecretChatListPresenter presenter;

    SaveAnonymityCallback(SecretChatListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The prefs are written before onAnonymitySaved, so the view can read the new name, image and
     * id from them inside that callback. The key strings are the only link to the code that reads
     * them, so a key changed here must also change wherever it is read.
     */
    @Override public void onSuccess(UserDetailAnonymity data) {
        UserPrefs.saveBoolean("isHaveAnonymity", true);
        UserPrefs.saveString("anonymityImg", data.getAnonymityImg());
        UserPrefs.saveString("anonymityName", data.getAnonymityName());
        UserPrefs.saveString("anonymityLmId", data.getLmId());
        UserPrefs.saveInt("anonymityGender", data.getGender());
        UserPrefs.saveValue("anonymityId", data.getId());
        presenter.getView().onAnonymitySaved();
    }

    @Override public void onResponse(CommonResponse response) {
        ToastUtil.showToast(response.getMsg());
    }
}
