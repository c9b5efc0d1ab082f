/*
 * Posts a FlagIndex event with the comment's id and its current like state, leaving what to do
 * with it to the event's receiver.
 */
package com.solnetec.lm.dynamic.comment.adapter2;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.event.FlagIndex;

class LikeClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final FindCommentBean comment;

    LikeClickListener(CommentAdapter adapter, FindCommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        FlagIndex flagIndex = new FlagIndex();
        flagIndex.setCommentId(comment.getId());
        // The flag is the state before the tap: true only when isThumbsUp is 1.
        flagIndex.setThumbsUp(comment.getIsThumbsUp() == 1);
        EventBusUtil.postEvent(flagIndex);
    }
}
