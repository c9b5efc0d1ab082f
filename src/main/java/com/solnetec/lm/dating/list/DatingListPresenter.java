/*
 * Loads the dating list in two requests. loadBanners fetches the banners, and its BannerCallback
 * then calls loadFindList, whose FindListCallback delivers the posts to the view.
 */
package com.solnetec.lm.dating.list;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.FindListBean;

public class DatingListPresenter extends BasePresenter<com.solnetec.lm.find.list.callback.FindListCallback, ApiRequests> {

    public DatingListPresenter(com.solnetec.lm.find.list.callback.FindListCallback view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createRequests() {
        return new ApiRequests();
    }

    public void loadBanners(final int page, final int hashtagId) {
        // params is shared by both requests, so clearing it first keeps one request's fields out
        // of the other.
        params.clear();
        getRequests().postList(activity, ApiPaths.ADVERTISEMENT_LIST + "4", params, new BannerCallback(this, page, hashtagId), DatingTopBanner.class);
    }

    public void loadFindList(int page, int hashtagId) {
        params.clear();
        params.put("followType", -1);
        params.put("hashtagId", hashtagId);
        // The page argument counts from 0 while pageNum counts from 1; for example, page 0
        // requests pageNum 1.
        params.put("pageNum", page + 1);
        params.put("type", 3);
        getRequests().getTyped(activity, ApiPaths.ACTIVITY_LIST, params, new FindListCallback(this, page), FindListBean.class);
    }

}
