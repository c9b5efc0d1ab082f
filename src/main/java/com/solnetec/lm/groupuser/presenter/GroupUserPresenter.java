/*
 * Requests member pages and member updates for a group screen, handing each result to a callback
 * that reports back to GroupUserView. Each method clears the inherited params map before filling
 * it, because the map is shared between calls. Role changes and removals both send a JSON PUT to
 * the same member update endpoint and differ only in the fields they set.
 */
package com.solnetec.lm.groupuser.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.GroupUserList;
import com.solnetec.lm.groupuser.view.GroupUserView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupUserPresenter extends BasePresenter<GroupUserView, ApiRequests> {

    public GroupUserPresenter(GroupUserView view, Activity context) {
        super(view, context);
    }

    public void loadUsers(String groupId, int page) {
        params.clear();
        params.put("groupId", groupId);
        // The caller's page is zero-based and the server's pageNum is one-based: page 0 asks for
        // pageNum 1, and page 2 asks for pageNum 3.
        params.put("pageNum",page+1);
        params.put("pageSize",15);
        getModel().getTyped(context, ApiPaths.MQ_GROUP_USERS_PAGE, params, new GroupUserListCallback(this,page), GroupUserList.class);
    }


    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void changeRole(String groupId, String lmId, int roleId) {
        params.clear();
        params.put("groupId", groupId);
        params.put("roleId", roleId);
        params.put("lmId", lmId);
        // roleId and lmId also go to the callback, so the view learns which member changed and to
        // which role.
        getModel().putJson(context, ApiPaths.MQ_GROUP_UPDATE_USER, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(params)), new RoleChangeCallback(this,roleId,lmId), Object.class);
    }

    /**
     * Removes (kicks) a member: the same member update endpoint with groupOut = 1.
     */
    public void removeMember(String groupId, String lmId) {
        params.clear();
        params.put("groupId", groupId);
        params.put("lmId", lmId);
        params.put("groupOut", 1);
        getModel().putJson(context, ApiPaths.MQ_GROUP_UPDATE_USER, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(params)), new RemoveMemberCallback(this, lmId), Object.class);
    }
}
