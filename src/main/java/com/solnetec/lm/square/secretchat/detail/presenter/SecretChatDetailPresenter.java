/*
 * Sends the detail request for one post and one page of its comments. The reply goes to
 * DetailLoadCallback, which passes it to the view.
 */
package com.solnetec.lm.square.secretchat.detail.presenter;

import android.app.Activity;

import app.request.ApiRequests;
import app.net.ApiPaths;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.SecretChatDetailBean;
import com.solnetec.lm.square.secretchat.detail.view.SecretChatDetailView;

public class SecretChatDetailPresenter extends BasePresenter<SecretChatDetailView, ApiRequests>{

    public SecretChatDetailPresenter(SecretChatDetailView view, Activity context) {
        super(view, context);
    }

    public void loadPage(Integer id, int page){
        // The inherited params map is reused across calls, so it is cleared first to keep keys
        // from an earlier request out of this one.
        params.clear();
        params.put("id", id);
        // The caller's page is zero-based and the server's pageNum is one-based, so page 0
        // requests pageNum 1, with ten items per page.
        params.put("pageNum",page+1);
        params.put("pageSize",10);
        getModel().getTyped(context, ApiPaths.ANONYMITY_DETAIL_ACTIVITY,params,new DetailLoadCallback(this, page), SecretChatDetailBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
