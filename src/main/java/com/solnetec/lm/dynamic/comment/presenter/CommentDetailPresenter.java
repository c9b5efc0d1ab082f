/*
 * Loads pages of a post's detail with its comments and deletes comments. Each request goes through
 * ApiRequests with a callback that reports back to the CommentView. Both calls clear the inherited
 * params map first, so keys from the previous request are not sent again.
 */
package com.solnetec.lm.dynamic.comment.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindDetailBean;
import com.solnetec.lm.dynamic.comment.contract.CommentView;

public class CommentDetailPresenter extends BasePresenter<
        CommentView,
        ApiRequests> {


    public CommentDetailPresenter(CommentView view, Activity activity) {
        super(view, activity);
    }

    /*加载某一页的评论*/
    public void loadCommentPage(Integer activityId, int page) {
        params.clear();
        params.put("activityId", activityId);
        // Pages are zero-based here and one-based in the request: page 0 is sent as pageNum 1.
        params.put("pageNum", page + 1);
        params.put("pageSize", 10);
        getModel().getTyped(activity,
                ApiPaths.ACTIVITY_NEW_DETAIL,
                params,
                new CommentDetailCallback(this, page),
                FindDetailBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void deleteComment(int commentId) {
        params.clear();
        // The comment id is appended to the path, so deleting comment 42 calls
        // MQ_ACTIVITY_DELETE_COMMENT followed by 42, with an empty query map.
        getModel().deleteQuery(activity,
                ApiPaths.MQ_ACTIVITY_DELETE_COMMENT + commentId,
                params,
                new CommentDeleteCallback(this, commentId));
    }
}
