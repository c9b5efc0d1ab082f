/*
 * Turns a group detail response into a RongIM Group and refreshes the kit's group cache with it.
 * Responses without a group id are dropped, and a missing cover gives a null portrait Uri.
 */
package com.solnetec.lm.chat.info;

import android.net.Uri;

import app.net.ApiCallback;

import com.belrovio.net.bean.GroupChatDetail;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

class GroupDetailCallback extends ApiCallback<GroupChatDetail> {
  final ChatInfoPresenter presenter;

  GroupDetailCallback(ChatInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(GroupChatDetail groupChatDetail) {
    if (groupChatDetail == null) return;
    if (groupChatDetail.getGroupId() == null) return;
    Group group = new Group(groupChatDetail.getGroupId(),
            groupChatDetail.getGroupName(),
            groupChatDetail.getGroupCover() == null ? null : Uri.parse(groupChatDetail.getGroupCover()));
    RongIM.getInstance().refreshGroupInfoCache(group);
  }
}
