/*
 * Handles the answer to a like request from toggleLike. On success it shows a toast and broadcasts
 * the added like for commentId: as a CommentState for someone else's post, or as a CommentInfo in
 * self-post mode. Other responses and failures show their message in a toast.
 */
package com.solnetec.lm.dynamic.detail;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.event.CommentInfo;
import com.solnetec.lm.event.CommentState;

/** A like success: broadcasts the added like as an event. */
class ThumbsUpCallback extends ApiCallback<Object> {

    final DynamicDetailActivity2 activity;
    /**
     * The id the request was made for, kept so the event names the same target.
     */
    final int commentId;

    ThumbsUpCallback(DynamicDetailActivity2 activity, int commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showShortToast("点赞成功");
        if (!activity.isSelfPost()) {
            CommentState commentState = new CommentState();
            commentState.setId(activity.detailBean.getId());
            commentState.setTargetId(commentId);
            // The count is detailBean's count plus one, so 5 becomes 6, and the comment count is
            // passed on unchanged. thumbsUp 1.0 matches what updateLikeStatus treats as liked.
            commentState.setThumbsUpNum(activity.detailBean.getThumbsUpNum() + 1);
            commentState.setCommentNum(activity.detailBean.getCommentNum());
            commentState.setThumbsUp(1.0);
            commentState.setTopLevel(false);
            EventBusUtil.postEvent(commentState);
        } else {
            CommentInfo info = new CommentInfo();
            info.setActivityId(activity.activityId);
            info.setTargetId(commentId);
            info.setType(0);
            info.setTopLevel(false);
            // Like state 1 together with type 0 marks an added like.
            info.setLikeState(1);
            EventBusUtil.postEvent(info);
        }
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        ToastUtil.showShortToast(commonResponse.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtil.showShortToast(e.getMessage());
    }
}
