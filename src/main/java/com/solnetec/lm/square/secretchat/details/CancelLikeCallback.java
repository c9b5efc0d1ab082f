/*
 * Handles a successful un-like request by posting an event-bus message that carries the new state.
 * Non-anonymous mode posts a RectInfo rebuilt from the list item. Anonymous mode posts a
 * TripleIntB with the stored position and type 0. onResponse shows the response message as a
 * toast.
 */
package com.solnetec.lm.square.secretchat.details;

import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.event.RectInfo;
import com.solnetec.lm.event.TripleIntB;

import app.net.ApiCallback;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

class CancelLikeCallback extends ApiCallback<Object> {

    final SecretChatDetailsActivity activity;
    final int commentId;

    CancelLikeCallback(SecretChatDetailsActivity activity, int commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onSuccess(Object data) {
        if (!activity.isAnonymous()) {
            RectInfo event = new RectInfo();
            event.setCommentNum(activity.listItem.getCommentNum());
            event.setId(activity.listItem.getId());
            // The like count and flag are set only when the cancelled id is the list item's own
            // id; for any other id the event carries only id and comment count. Example: likeNum 5
            // is sent as 4 with isLike 0. listItem itself is not changed here.
            if (commentId == activity.listItem.getId()) {
                event.setLikeNum(activity.listItem.getLikeNum() - 1);
                event.setIsLike(0);
            }
            EventBusUtil.postEvent(event);
        } else {
            TripleIntB event = new TripleIntB();
            event.setPosition(activity.position);
            event.setType(0);
            EventBusUtil.postEvent(event);
        }
    }

    @Override
    public void onResponse(CommonResponse res) {
        ToastUtil.showShortToast(res.getMsg());
    }
}
