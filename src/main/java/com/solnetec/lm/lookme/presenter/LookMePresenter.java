/*
 * Fetches one page of the visitor list through the ApiRequests model and lets LookMePageCallback
 * report it to the view.
 */
package com.solnetec.lm.lookme.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.LookMeBean;
import com.solnetec.lm.lookme.view.LookMeView;

public class LookMePresenter extends BasePresenter<LookMeView, ApiRequests> {

    public LookMePresenter(LookMeView view, Activity context) {
        super(view, context);
    }

    public void loadPage(int page) {
        params.clear();

        // The caller's page is zero-based while the path takes page + 1. For example, loadPage(0)
        // requests page 1 and the callback echoes back 0.
        getModel().getTyped(context, ApiPaths.VISITOR_LIST + (page + 1), params,
                new LookMePageCallback(this, page),
                LookMeBean.class);

    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
