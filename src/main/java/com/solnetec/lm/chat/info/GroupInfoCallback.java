/*
 * Refreshes the RongIM group cache from a group-with-members response, naming the group after a
 * member other than the current user. When no such member exists, it removes the local group
 * conversation instead.
 */
package com.solnetec.lm.chat.info;

import android.net.Uri;

import app.net.ApiCallback;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CreateGroupBean;
import com.belrovio.net.bean.MembersBean;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

class GroupInfoCallback extends ApiCallback<CreateGroupBean> {
  final ChatInfoPresenter presenter;

  GroupInfoCallback(ChatInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(CreateGroupBean createGroupBean) {
    if (createGroupBean == null) return;
    if (createGroupBean.getMembers() == null) return;
    if (createGroupBean.getMembers().size()<=0) return;

    // Stays null when every member id equals the stored current-user id, which sends control to
    // the removal branch.
    MembersBean members = null;
    String lmId  = "", creator = "";
    // Find the first member other than the current user
    for (int i = 0;  i < createGroupBean.getMembers().size(); i ++){
      if (!UserPrefs.getString2(UserPrefs.lmId, "").equals(createGroupBean.getMembers().get(i).getMemberId())){
        lmId = createGroupBean.getMembers().get(i).getMemberId();
        members = createGroupBean.getMembers().get(i);
        break;
      }
    }

    // The creator is the first member whose type is 1; if there is none, creator stays empty and
    // matches no member.
    for (int i = 0; i < createGroupBean.getMembers().size(); i++){
      if (createGroupBean.getMembers().get(i).getMemberType()==1){
        creator = createGroupBean.getMembers().get(i).getMemberId();
        break;
      }
    }
    if (members != null){
      // Example: members [me, A with type 1] give lmId A and creator A, so A's real portrait and
      // name are used. If a different member had type 1, A's dummy portrait and name would be
      // shown instead.
      boolean isCreator = creator.equals(lmId);
      String cover = isCreator?members.getRealPortraitUri():members.getDummyPortraitUri();
      String name = isCreator?members.getRealName(): members.getDummyName();
      Group group = new Group(
              createGroupBean.getGroupId(),
              name,
              cover == null ? null : Uri.parse(cover));
      RongIM.getInstance().refreshGroupInfoCache(group);
    }else{
      IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, createGroupBean.getGroupId(), null);
    }
  }

}
