/*
 * Fetches the first page of hot group chats, three entries, from the group hall path.
 * HotGroupChatListCallback delivers the result to the presenter's HotGroupChatListener.
 */
package com.solnetec.lm.hotgroupchat.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.HotGroupChatList;
import com.solnetec.lm.h.hotgroup.callback.HotGroupChatListener;

public class HotGroupChatPresenter extends BasePresenter<HotGroupChatListener, ApiRequests> {


    public HotGroupChatPresenter(HotGroupChatListener hotGroupChatListener, Activity context) {
        super(hotGroupChatListener, context);
    }

    @Override
    protected ApiRequests createApiRequests() {
        return new ApiRequests();
    }

    public void loadHotGroupChats() {
        // params is a presenter field reused across calls, so clearing it first drops keys left
        // over from earlier requests.
        params.clear();
        params.put("pageSize", 3);
        params.put("pageNum", 1);
        getApiRequests().getTyped(context, ApiPaths.MQ_GROUP_HALL, params, new HotGroupChatListCallback(this), HotGroupChatList.class);
    }


}
