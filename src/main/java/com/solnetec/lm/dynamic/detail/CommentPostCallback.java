/*
 * Handles the answer to postComment. On success it shows a toast and broadcasts the new comment:
 * as a CommentState for someone else's post, or as a CommentInfo in self-post mode. Other
 * responses and failures show their message in a toast.
 */
package com.solnetec.lm.dynamic.detail;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.event.CommentInfo;
import com.solnetec.lm.event.CommentState;

/** A posted comment/reply: broadcasts the new comment as an event. */
class CommentPostCallback extends ApiCallback<FindCommentBean> {

    final DynamicDetailActivity2 activity;

    CommentPostCallback(DynamicDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FindCommentBean commentBean) {
        ToastUtil.showShortToast("发表成功");
        if (!activity.isSelfPost()) {
            CommentState commentState = new CommentState();
            // The count is the stored count plus one, so 7 becomes 8. detailBean itself is not
            // changed here.
            commentState.setCommentNum(activity.detailBean.getCommentNum() + 1);
            commentState.setId(activity.detailBean.getId());
            commentState.setTargetId(activity.pid);
            commentState.setTopLevel(true);
            commentState.setComment(commentBean);
            EventBusUtil.postEvent(commentState);
        } else {
            CommentInfo info = new CommentInfo();
            info.setActivityId(activity.activityId);
            // Type 1 is sent for a comment; both like callbacks send type 0.
            info.setType(1);
            info.setTargetId(activity.pid);
            info.setTopLevel(true);
            info.setComment(commentBean);
            EventBusUtil.postEvent(info);
        }
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        // Shows the message carried by the CommonResponse that is passed in.
        ToastUtil.showShortToast(commonResponse.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtil.showShortToast(e.getMessage());
    }
}
