/*
 * loadTopics clears the shared params and requests HASHTAG_LIST through the ApiRequests built in
 * createApi, and a TopicListCallback carries the page number to the result.
 */
package com.solnetec.lm.topic.presenter;

import android.app.Activity;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.TopicListChildBean;
import com.solnetec.lm.topic.view.TopicListView;

import app.net.ApiPaths;
import app.request.ApiRequests;

/**
 * 话题列表：HASHTAG_LIST 一次返回全部话题，所以只有一页
 */
public class TopicListPresenter extends BasePresenter<TopicListView, ApiRequests> {

    public TopicListPresenter(TopicListView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    public void loadTopics(int page) {
        // params is shared presenter state, so it is cleared first to avoid sending keys from an
        // earlier call; the page number itself is never sent.
        params.clear();
        getApi().getList(context, ApiPaths.HASHTAG_LIST, params, new TopicListCallback(this, page), TopicListChildBean.class);
    }
}
