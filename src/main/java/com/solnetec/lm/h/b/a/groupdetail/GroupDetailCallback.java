/*
 * Handles the response to a group-detail request started by GroupDetailPresenter. On a success
 * that carries a group id, and only while the presenter still has a view, it refreshes the IM
 * group cache with the id, name and cover. It then passes the detail to the view and stores the
 * member's group nickname. Response messages and failures are shown as short toasts.
 */
package com.solnetec.lm.h.b.a.groupdetail;

import android.net.Uri;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.util.ChatUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

class GroupDetailCallback extends ApiCallback<GroupChatDetail> {

    final GroupDetailPresenter presenter;
    final String groupId;

    GroupDetailCallback(GroupDetailPresenter presenter, String groupId) {
        this.presenter = presenter;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(GroupChatDetail response) {
        if(response != null && response.getGroupId() != null){
            if(presenter.getView() != null){
                // A null cover gives a null portrait Uri instead of passing null to Uri.parse.
                Group group = new Group(response.getGroupId(),response.getGroupName(),response.getGroupCover() == null ? null : Uri.parse(response.getGroupCover()));
                RongIM.getInstance().refreshGroupInfoCache(group);
                presenter.getView().showGroupDetail(response);
                // Keyed by the group id that was requested, not by the id in the response.
                ChatUtils.updateGroupNickname(groupId,response.getGroupNickName());
            }
        }
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        ToastUtil.showShortToast(commonResponse.getMsg());
    }

    @Override
    public void onFailure(ApiException responeThrowable) {
        ToastUtil.showShortToast(responeThrowable.getMessage());
    }
}
