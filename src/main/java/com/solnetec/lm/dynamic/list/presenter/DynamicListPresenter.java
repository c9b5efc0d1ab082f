/*
 * Presenter tying a DynamicListView to an ApiRequests model made in createModel; refresh and
 * loadMore take a page number and size and start by clearing the shared params map.
 */
package com.solnetec.lm.dynamic.list.presenter;

import android.app.Activity;

import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.dynamic.list.view.DynamicListView;

public class DynamicListPresenter extends BasePresenter<DynamicListView, ApiRequests> {
    public DynamicListPresenter(DynamicListView view, Activity activity) {
        super(view, activity);
    }

    public void refresh(int pageNum,int pageSize){
        params.clear();

    }

    public void loadMore(int pageNum,int pageSize){
        params.clear();

    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
