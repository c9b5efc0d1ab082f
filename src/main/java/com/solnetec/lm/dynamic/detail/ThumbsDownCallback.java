/*
 * Handles the answer to a like-cancel request from toggleLike. On success it shows a toast and
 * broadcasts the removed like for commentId: as a CommentState for someone else's post, or as a
 * CommentInfo in self-post mode. Other responses and failures show their message in a toast.
 */
package com.solnetec.lm.dynamic.detail;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.event.CommentInfo;
import com.solnetec.lm.event.CommentState;

/** A like-cancel success: broadcasts the removed like as an event. */
class ThumbsDownCallback extends ApiCallback<Object> {

    final DynamicDetailActivity2 activity;
    /**
     * The id the request was made for, kept so the event names the same target.
     */
    final int commentId;

    ThumbsDownCallback(DynamicDetailActivity2 activity, int commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showShortToast("取消点赞成功");
        if (!activity.isSelfPost()) {
            CommentState commentState = new CommentState();
            commentState.setId(activity.detailBean.getId());
            commentState.setTargetId(commentId);
            // The count is detailBean's count minus one, so 5 becomes 4. Unlike ThumbsUpCallback,
            // no comment count is set.
            commentState.setThumbsUpNum(activity.detailBean.getThumbsUpNum() - 1);
            commentState.setThumbsUp(0.0);
            commentState.setTopLevel(false);
            EventBusUtil.postEvent(commentState);
        } else {
            CommentInfo info = new CommentInfo();
            info.setActivityId(activity.activityId);
            info.setTargetId(commentId);
            info.setType(0);
            info.setTopLevel(false);
            // Like state 0 together with type 0 marks a removed like.
            info.setLikeState(0);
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
