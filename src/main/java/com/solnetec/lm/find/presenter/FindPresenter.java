/*
 * Builds request parameters for the find list, like and unlike calls and sends them through
 * ApiRequests, each with its own callback that reports to the FindView. The four list loaders all
 * hit ACTIVITY_LIST, differing in "type" and extra filters; they share the inherited params map,
 * so each call clears it first.
 */
package com.solnetec.lm.find.presenter;

import android.app.Activity;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindListBean;
import com.solnetec.lm.find.view.FindView;

import app.net.ApiPaths;
import app.request.ApiRequests;

public class FindPresenter extends BasePresenter<FindView, ApiRequests> {

    public FindPresenter(FindView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    /**
     * Callers pass a zero-based page; the server gets page + 1, so page 0 requests pageNum 1,
     * while the callback keeps the zero-based value for showList.
     */
    public void loadAttentions(int page, int hashtagId, int followType) {
        params.clear();
        params.put("followType", followType);
        params.put("hashtagId", hashtagId);
        params.put("pageNum", page + 1);
        params.put("type", 4);
        params.put("otherLmId", -1);
        params.put("orderType", 1);
        getModel().getTyped(activity, ApiPaths.ACTIVITY_LIST, params, new FollowListCallback(this, page), FindListBean.class);
    }

    public void loadRecommends(int page) {
        params.clear();
        params.put("pageNum", page + 1);
        params.put("type", 1);
        // Recommends and officials share TypeListCallback, which handles both alike.
        getModel().getTyped(activity, ApiPaths.ACTIVITY_LIST, params, new TypeListCallback(this, page), FindListBean.class);
    }

    public void loadPersonalDynamic(int page, String lmId) {
        params.clear();
        params.put("pageNum", page + 1);
        params.put("type", 2);
        params.put("otherLmId", lmId);
        getModel().getTyped(activity, ApiPaths.ACTIVITY_LIST, params, new OtherUserListCallback(this, page), FindListBean.class);
    }

    public void loadOfficials(int page, int hashtagId) {
        // 管家动态：type 3
        params.clear();
        params.put("pageNum", page + 1);
        params.put("type", 3);
        params.put("hashtagId", hashtagId);
        getModel().getTyped(activity, ApiPaths.ACTIVITY_LIST, params, new TypeListCallback(this, page), FindListBean.class);
    }

    public void unlikeDynamic(int id, int likeCount) {
        params.clear();
        // The id is appended to the path and the map is cleared so no list filters are sent;
        // likeCount rides along to the callback, which computes the new count.
        getModel().postTyped(activity, ApiPaths.ACTIVITY_CANCEL_LIKE + id, params, new UnlikeCallback(this, id, likeCount), Object.class);
    }

    public void likeDynamic(int id, int likeCount) {
        params.clear();
        getModel().postTyped(activity, ApiPaths.ACTIVITY_SAVE_LIKE + id, params, new LikeCallback(this, id, likeCount), Object.class);
    }
}
