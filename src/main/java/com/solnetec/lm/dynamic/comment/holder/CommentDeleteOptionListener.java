/*
 * Turns the delete choice in the long-press menu into an IntHolderI event that carries the comment
 * id, posted on the event bus.
 */
package com.solnetec.lm.dynamic.comment.holder;

import app.permission.EventBusUtil;

import com.solnetec.lm.event.IntHolderI;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

class CommentDeleteOptionListener implements OptionsPopupDialog.OnOptionsItemClickedListener {

    final CommentLongClickListener listener;

    CommentDeleteOptionListener(CommentLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOptionsItemClicked(int which) {
        IntHolderI holderI = new IntHolderI();
        // The which argument is not read, because the menu built by CommentLongClickListener has a
        // single entry.
        holderI.setValue(listener.holder.comment.getId());
        EventBusUtil.postEvent(holderI);
    }
}
