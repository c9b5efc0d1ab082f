/*
 * Stores the anonymous identity returned by the save-name request in user preferences. This sets
 * the isHaveAnonymity flag that checkAnonymity reads, so later actions pass the check. It then
 * closes the anonymity dialog if it is open, and onResponse shows the response message as a toast.
 */
package com.solnetec.lm.square.secretchat.details;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetailAnonymity;

class UserAnonymityCallback extends ApiCallback<UserDetailAnonymity> {

    final SecretChatDetailsActivity activity;

    UserAnonymityCallback(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDetailAnonymity data) {
        UserPrefs.saveBoolean("isHaveAnonymity", true);
        UserPrefs.saveString("anonymityImg", data.getAnonymityImg());
        UserPrefs.saveString("anonymityName", data.getAnonymityName());
        UserPrefs.saveString("anonymityLmId", data.getLmId());
        UserPrefs.saveInt("anonymityGender", data.getGender());
        UserPrefs.saveInt("anonymityId", data.getId());
        // The dialog exists only after checkAnonymity has found no identity, so it can be null
        // here.
        if (activity.anonymityDialog != null && activity.anonymityDialog.isShowing()) {
            activity.anonymityDialog.dismiss();
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
