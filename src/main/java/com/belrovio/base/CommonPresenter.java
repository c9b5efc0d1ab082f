/*
 * Presenter bound to a BaseView<Object> whose model is always a new ApiRequests; overriding
 * createModel bypasses the base class's four-hook lookup, and it runs once, in BasePresenter's
 * constructor.
 */
package com.belrovio.base;

import android.app.Activity;

import app.request.ApiRequests;

/**
 * 通用的 Presenter，没有自己的请求，只提供 ApiRequests 和参数表
 */
public class CommonPresenter extends BasePresenter<BaseView<Object>, ApiRequests> {

    public CommonPresenter(BaseView<Object> view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
