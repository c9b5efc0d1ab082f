/*
 * Fetches one page of a post's detail and comments. It hands the reply to DetailPageCallback
 * together with the zero-based page it was asked for.
 */
package com.solnetec.lm.dynamic.detail.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindDetailBean;
import com.solnetec.lm.dynamic.detail.view.CommentsView;

public class CommentsPresenter extends BasePresenter<CommentsView, ApiRequests> {
    public CommentsPresenter(CommentsView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    public void loadComments(Integer findId, final int page) {
        params.clear();
        params.put("activityId", findId);
        // page is zero-based while pageNum is one-based: page 0 requests pageNum 1, and the
        // callback still reports the original 0 to the view.
        params.put("pageNum", page + 1);
        params.put("pageSize", 10);
        getApi().getTyped(context, ApiPaths.ACTIVITY_NEW_DETAIL, params, new DetailPageCallback(this, page), FindDetailBean.class);
    }
}
