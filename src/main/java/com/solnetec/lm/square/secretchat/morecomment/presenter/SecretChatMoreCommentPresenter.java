/*
 * Requests pages of replies under a comment and passes each page to the view through
 * FindMoreCommentCallback.
 */
package com.solnetec.lm.square.secretchat.morecomment.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindMoreCommentBean;
import com.solnetec.lm.square.secretchat.morecomment.view.SecretChatMoreCommentView;

public class SecretChatMoreCommentPresenter extends BasePresenter<SecretChatMoreCommentView, ApiRequests> {

    public SecretChatMoreCommentPresenter(SecretChatMoreCommentView view, Activity activity) {
        super(view, activity);
    }

    /** Load more sub-comments for a given parent comment. */
    public void loadMoreComments(Integer commentId, Integer pageIndex) {
        // params is reused across requests, so it is cleared first to drop keys from an earlier
        // call.
        params.clear();
        params.put("commentId", commentId);
        // The server page is one more than pageIndex: pageIndex 0 requests pageNum 1, and the
        // callback reports 0 back.
        params.put("pageNum", pageIndex + 1);
        getModel().getTyped(activity, ApiPaths.ACTIVITY_LIST_COMMENTS, params,
                new FindMoreCommentCallback(this, pageIndex), FindMoreCommentBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
