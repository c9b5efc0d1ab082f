/*
 * API callback that saves the returned user detail into UserPrefs on success; everything else is
 * handled by ApiCallback.
 */
package com.solnetec.lm.util;

import app.net.ApiCallback;
import app.permission.UserPrefs;

import com.belrovio.net.bean.UserDetail;

final class UserDetailCallback extends ApiCallback<UserDetail> {
    @Override
    public void onSuccess(UserDetail userDetail) {
        UserPrefs.saveUserDetail(userDetail);
    }
}
