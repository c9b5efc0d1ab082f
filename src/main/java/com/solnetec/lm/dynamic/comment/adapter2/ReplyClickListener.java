/*
 * Posts an IndexText event naming the comment to reply to, with its id and the commenter's
 * nickname.
 */
package com.solnetec.lm.dynamic.comment.adapter2;

import android.view.View;

import app.permission.EventBusUtil;

import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.event.IndexText;

class ReplyClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final FindCommentBean comment;

    ReplyClickListener(CommentAdapter adapter, FindCommentBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        IndexText indexText = new IndexText();
        // With no user info the nickname stays unset, but the id is still sent.
        if (comment.getUserInfo() != null) {
            indexText.setNickname(comment.getUserInfo().getNickname());
        }
        indexText.setCommentId(comment.getId());
        EventBusUtil.postEvent(indexText);
    }
}
