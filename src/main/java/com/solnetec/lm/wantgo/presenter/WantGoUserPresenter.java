/*
 * Builds the sign-up user query for one id and page and sends it through the model. A
 * WantGoUserCallback gets the unshifted page so the results reach the view.
 */
package com.solnetec.lm.wantgo.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.WantGoUserListBean;
import com.solnetec.lm.wantgo.view.WantGoUserView;

public class WantGoUserPresenter extends BasePresenter<WantGoUserView, ApiRequests> {

    public WantGoUserPresenter(WantGoUserView mView, Activity context) {
        super(mView, context);
    }

    /**
     * 获得用户list
     */
    public void loadUserList(int id, int page) {

        // params is inherited shared state; clearing it drops keys from the previous request.
        params.clear();
        params.put("id", id);
        // pageNum is page plus one, so page 0 asks for pageNum 1.
        params.put("pageNum", page + 1);
        getModel().getTyped(context, ApiPaths.CUSTOMIZED_SIGN_USERS, params,
                new WantGoUserCallback(this, page), WantGoUserListBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

}
