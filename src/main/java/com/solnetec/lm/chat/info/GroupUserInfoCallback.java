/*
 * Copies a member's group nickname from a user detail response into RongIM's group-user cache,
 * keyed by the response's group id and lmId. The failure and raw-response hooks are overridden
 * with empty bodies, so neither one reacts.
 */
package com.solnetec.lm.chat.info;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.model.GroupUserInfo;

class GroupUserInfoCallback extends ApiCallback<UserDetail> {
  final ChatInfoPresenter presenter;

  GroupUserInfoCallback(ChatInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(UserDetail userDetail) {
    GroupUserInfo groupUserInfo = new GroupUserInfo(userDetail.getGroupId(), userDetail.getLmId(), userDetail.getGroupNickName());
    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
  }

  @Override
  public void onFailure(ApiException e) {

  }

  @Override
  public void onResponse(CommonResponse response) {

  }

}
