/*
 * Builds the more-comments page request and the delete request, each clearing the shared params
 * map first so keys from an earlier call are not resent.
 */
package com.solnetec.lm.dynamic.comment.more.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindMoreCommentBean;
import com.solnetec.lm.dynamic.comment.more.view.MoreCommentView;

public class MoreCommentPresenter extends BasePresenter<MoreCommentView, ApiRequests> {

    public MoreCommentPresenter(MoreCommentView view, Activity activity) {
        super(view, activity);
    }

    public void loadMoreComments(Integer commentId, Integer pageNum) {
        params.clear();
        params.put("commentId", commentId);
        // The server's pages are numbered one higher: a caller page of 0 is sent as 1, while the
        // callback keeps 0 for the view.
        params.put("pageNum", pageNum + 1);
        getModel().getTyped(activity, ApiPaths.ACTIVITY_LIST_COMMENTS, params, new MoreCommentCallback(this, pageNum),
                FindMoreCommentBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void deleteComment(int commentId) {
        params.clear();
        // The id goes into the path and no params are sent; the callback keeps it to report which
        // comment was removed.
        getModel().deleteQuery(activity, ApiPaths.MQ_ACTIVITY_DELETE_COMMENT + commentId, params, new DeleteCommentCallback(this, commentId));
    }
}
