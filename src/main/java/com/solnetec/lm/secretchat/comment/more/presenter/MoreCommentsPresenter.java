/*
 * Requests one page of comments under a parent comment id and routes the result to
 * MoreCommentsView through CommentsLoadCallback.
 */
package com.solnetec.lm.secretchat.comment.more.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.SecretChatMoreCommentBean;
import com.solnetec.lm.secretchat.comment.more.view.MoreCommentsView;

public class MoreCommentsPresenter extends BasePresenter<MoreCommentsView, ApiRequests> {
    public MoreCommentsPresenter(MoreCommentsView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadComments(Integer commentPid, Integer pageNum) {
        // params is the presenter's shared map, so it is cleared first to drop keys left by an
        // earlier request.
        this.params.clear();
        this.params.put("commentPid", commentPid);
        // The request sends pageNum + 1, so 0 goes out as 1 and 2 as 3, while the callback keeps
        // the unshifted value; a null pageNum fails on unboxing here.
        this.params.put("pageNum", pageNum + 1);
        this.getModel().getTyped(this.activity, ApiPaths.ANONYMITY_PAGE_COMMENTS, this.params, new CommentsLoadCallback(this, pageNum), SecretChatMoreCommentBean.class);
    }
}
