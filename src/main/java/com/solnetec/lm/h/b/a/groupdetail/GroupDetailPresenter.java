/*
 * Fetches a group's details: loadGroupDetail sends a typed GET with the group id in the query
 * string. A GroupDetailCallback then hands the result to the GroupChatDetailListener view.
 */
package com.solnetec.lm.h.b.a.groupdetail;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.groupchat.callback.GroupChatDetailListener;

public class GroupDetailPresenter extends BasePresenter<GroupChatDetailListener, ApiRequests> {
    public GroupDetailPresenter(GroupChatDetailListener view, Activity context) {
        super(view, context);
    }

    public void loadGroupDetail(String groupId){
        // The shared params map is cleared so entries from an earlier request are not sent; the
        // group id travels in the URL instead.
        params.clear();
        getRequests().getTyped(context, ApiPaths.MQ_GROUP_ID + "?groupId=" + groupId
                , params, new GroupDetailCallback(this,groupId), GroupChatDetail.class);
    }

    @Override
    protected ApiRequests createRequests() {
        return new ApiRequests();
    }
}
