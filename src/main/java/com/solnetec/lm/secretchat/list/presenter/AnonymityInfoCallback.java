/*
 * Gets the user's anonymity profile requested by SecretChatListPresenter.loadAnonymityInfo and
 * passes it to the view. A null result is dropped without telling the view.
 */
package com.solnetec.lm.secretchat.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetailAnonymity;

class AnonymityInfoCallback extends ApiCallback<UserDetailAnonymity> {
    final SecretChatListPresenter presenter;

    AnonymityInfoCallback(SecretChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(UserDetailAnonymity data) {
        if (data != null) {
            presenter.getView().showAnonymityInfo(data);
        }
    }

    @Override public void onResponse(CommonResponse response) {
        // Any message returned with the CommonResponse is shown as a toast.
        ToastUtil.showToast(response.getMsg());
    }
}
