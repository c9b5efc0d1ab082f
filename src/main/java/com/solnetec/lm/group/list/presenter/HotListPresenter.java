/*
 * Requests pages of the hot group chat hall and sends each result through HotListCallback to the
 * HotListView.
 */
package com.solnetec.lm.group.list.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.HotGroupChatList;
import com.solnetec.lm.group.list.view.HotListView;

public class HotListPresenter extends BasePresenter<HotListView, ApiRequests> {


    public HotListPresenter(HotListView view, Activity context) {
        super(view, context);

    }

    /**
     * 分页加载群聊列表，page从0开始
     */
    public void loadPage(int page) {
        // params is shared with other requests, so it is cleared first to stop keys from earlier
        // calls being sent.
        params.clear();
        params.put("pageSize", 10);
        // The server counts pages from 1, so page 0 is sent as pageNum 1.
        params.put("pageNum", page + 1);
        api().getTyped(context, ApiPaths.MQ_GROUP_HALL, params, new HotListCallback(this, page), HotGroupChatList.class);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }
}
