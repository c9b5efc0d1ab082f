/*
 * Fetches user and group details from the backend and hands each response to its own callback,
 * which writes the result into the RongIM caches. Each load method builds its endpoint by
 * appending query text or an id to an ApiPaths constant. It passes the shared params map from
 * BasePresenter and asks getRequests() for a typed GET, so the response is parsed into the given
 * bean class.
 */
package com.solnetec.lm.chat.info;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.CreateGroupBean;
import com.belrovio.net.bean.GroupChatDetail;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.callback.ObjectCallback;

public class ChatInfoPresenter extends BasePresenter<ObjectCallback, ApiRequests> {

    public ChatInfoPresenter(ObjectCallback view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createRequests() {
        return new ApiRequests();
    }

    public void loadUserInfo(String id){
        // Clears parameters left by an earlier call so they are not sent again; the id goes in the
        // query string instead.
        if (params != null) params.clear();
        getRequests().getTyped(baseUrl, ApiPaths.USER_DETAIL+"?lmId="+id, params, new UserInfoCallback(this), UserDetail.class);
    }

    public void loadGroupInfo(String groupId){
        if (params != null) params.clear();
        getRequests().getTyped(baseUrl, ApiPaths.MQ_GROUP_ID+"?groupId="+groupId, params, new GroupDetailCallback(this), GroupChatDetail.class);
    }

    public void loadChatGroupInfo(String groupId){
        if (params != null) params.clear();
        getRequests().getTyped(baseUrl, ApiPaths.GROUP_INFO+groupId, params, new GroupInfoCallback(this), CreateGroupBean.class);
    }

    public void loadGroupUserInfo(String groupId, String lmId){
        getRequests().getTyped(baseUrl, ApiPaths.MQ_GROUP_USER_ID+"?lmId="+lmId+"&groupId="+groupId, params, new GroupUserInfoCallback(this), UserDetail.class);
    }
}
