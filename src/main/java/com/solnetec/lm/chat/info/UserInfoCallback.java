/*
 * Builds a RongIM UserInfo from a user detail response and refreshes the user cache with it. It
 * uses the nickname as the name and the first image's picture as the portrait.
 */
package com.solnetec.lm.chat.info;

import android.net.Uri;

import app.net.ApiCallback;
import app.permission.JsonUtil;

import com.belrovio.net.bean.UserDetail;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

class UserInfoCallback extends ApiCallback<UserDetail> {
  final ChatInfoPresenter presenter;

  UserInfoCallback(ChatInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(UserDetail userDetail) {
    if (userDetail == null) return;
    if (userDetail.getNickname() == null) return;
    if (userDetail.getImages().size()<=0) return;
    UserInfo userInfo = new UserInfo(
            userDetail.getLmId(),
            userDetail.getNickname(),
            userDetail.getImages().get(0).getPic() != null ? Uri.parse(userDetail.getImages().get(0).getPic()) : null);
    // The whole response is stored as JSON in the extra field, so readers of the cache can recover
    // fields that UserInfo has no slot for.
    userInfo.setExtra(JsonUtil.toJson(userDetail));
    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
  }
}
