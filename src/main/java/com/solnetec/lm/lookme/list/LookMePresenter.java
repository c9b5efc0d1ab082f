/*
 * Requests visitor pages for LookMeView, sending one request for each loadPage call.
 */
package com.solnetec.lm.lookme.list;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.LookMeBean;
import com.solnetec.lm.lookme.view2.LookMeView;

public class LookMePresenter extends BasePresenter<LookMeView, ApiRequests> {

    public LookMePresenter(LookMeView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadPage(int page) {

        params.clear();

        // The page argument is zero-based but the path is not. Page 0 requests VISITOR_LIST +
        // "1/2" and page 2 requests "3/2". The callback keeps the original page.
        getModel().getTyped(activity, ApiPaths.VISITOR_LIST + (page+1) + "/2", params, new LookMeListCallback(this, page), LookMeBean.class);
    }
}
