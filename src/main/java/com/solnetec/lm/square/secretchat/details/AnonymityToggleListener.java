/*
 * Handles a tap on the anonymous-reply button: it chooses what the next comment replies to, then
 * opens the comment input.
 */
package com.solnetec.lm.square.secretchat.details;

import android.view.View;

class AnonymityToggleListener implements View.OnClickListener {

    final SecretChatDetailsActivity activity;

    AnonymityToggleListener(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // In non-anonymous mode the reply targets the list item itself, so commentPid is reset to
        // 0. In anonymous mode the target is detailComment, and commentPid keeps whatever
        // bindDetailComment or an event last set.
        if (!activity.isAnonymous()) {
            activity.pid = activity.listItem.getId();
            activity.commentPid = 0;
            activity.anonymityName = activity.listItem.getAnonymity().getAnonymityName();
        } else {
            activity.pid = activity.detailComment.getId();
            activity.anonymityName = activity.detailComment.getAnonymity().getAnonymityName();
        }
        activity.showCommentInput();
    }
}
