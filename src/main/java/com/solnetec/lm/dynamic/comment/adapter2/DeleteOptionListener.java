/*
 * Posts a DeleteCommentEvent carrying the comment's id once a menu option is picked; the deletion
 * itself is left to whoever receives the event.
 */
package com.solnetec.lm.dynamic.comment.adapter2;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.DeleteCommentEvent;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

class DeleteOptionListener implements OptionsPopupDialog.OnOptionsItemClickedListener {
    final CommentLongClickListener commentListener;

    DeleteOptionListener(CommentLongClickListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public void onOptionsItemClicked(int which) {
        DeleteCommentEvent event = new DeleteCommentEvent();
        event.setValue(commentListener.comment.getId());
        EventBusUtil.postEvent(event);
    }
}
