/*
 * Fills the activity's anonymity dialog with the name returned by the anonymity-name request.
 * onResponse shows the message carried by the CommonResponse as a short toast.
 */
package com.solnetec.lm.square.secretchat.details;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetailAnonymity;

class AnonymityNameCallback extends ApiCallback<UserDetailAnonymity> {

    final SecretChatDetailsActivity activity;

    AnonymityNameCallback(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDetailAnonymity data) {
        // A null payload leaves the dialog's current name as it was.
        if (data != null) {
            activity.anonymityDialog.setName(data.getAnonymityName());
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
