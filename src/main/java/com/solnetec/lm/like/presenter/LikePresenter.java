/*
 * Presenter for the personal detail page. It loads a user's profile through UserDetailCallback and
 * toggles a follow through LikeCallback, and both requests go through ApiRequests.
 */
package com.solnetec.lm.like.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.personal.contract.PersonalDetailView;

/**
 * 个人详情页：加载用户资料、关注/取消关注
 */
public class LikePresenter extends BasePresenter<PersonalDetailView, ApiRequests> {

    public LikePresenter(Activity activity, PersonalDetailView view) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadUserDetail(Activity context, String lmId) {
        // params is shared by every request of this presenter, so it is cleared to keep earlier
        // keys out.
        params.clear();
        params.put("lmId", lmId);
        getModel().getTyped(context, ApiPaths.USER_DETAIL, params, new UserDetailCallback(this), UserDetail.class);
    }

    /**
     * USER_LIKE switches the follow on the server and answers whether the user now follows lmId;
     * LikeCallback shows that answer.
     */
    public void addLike(String lmId) {
        // Follow and unfollow send the same request, since the server works out the direction.
        like(lmId);
    }

    public void cancelLike(String lmId) {
        like(lmId);
    }

    private void like(String lmId) {
        params.clear();
        params.put("lmId", lmId);
        // Uses the presenter's own activity, unlike loadUserDetail, which takes a caller-supplied
        // context.
        getModel().postTyped(activity, ApiPaths.USER_LIKE, params, new LikeCallback(this), Boolean.class);
    }
}
