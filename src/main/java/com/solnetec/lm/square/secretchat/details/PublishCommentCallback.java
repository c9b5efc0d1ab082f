/*
 * Shows a success toast once a comment is published, then posts an event-bus message.
 * Non-anonymous mode sends a RectInfo with the list item's updated counts. Anonymous mode sends a
 * TripleIntB for the stored position.
 */
package com.solnetec.lm.square.secretchat.details;

import app.net.ApiCallback;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.solnetec.lm.event.RectInfo;
import com.solnetec.lm.event.TripleIntB;

class PublishCommentCallback extends ApiCallback<Object> {

    final SecretChatDetailsActivity activity;

    PublishCommentCallback(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showShortToast("发表成功");
        if (!activity.isAnonymous()) {
            RectInfo event = new RectInfo();
            // Only the comment count is raised by one; the like count and like flag pass through
            // unchanged. Example: commentNum 3 is sent as 4, while listItem still holds 3.
            event.setCommentNum(activity.listItem.getCommentNum() + 1);
            event.setId(activity.listItem.getId());
            event.setLikeNum(activity.listItem.getLikeNum());
            event.setIsLike(activity.listItem.getIsLike());
            EventBusUtil.postEvent(event);
        } else {
            TripleIntB event = new TripleIntB();
            event.setPosition(activity.position);
            // Type 1 marks a new comment; the like callbacks post type 0 for the same position.
            event.setType(1);
            EventBusUtil.postEvent(event);
        }
    }
}
