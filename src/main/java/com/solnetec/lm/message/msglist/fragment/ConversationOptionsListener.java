/*
 * Handles the choice made in the options menu that MsgListFragment.showConversationMenu builds for
 * a group conversation. Index 0 toggles the pin state, and index 1 removes the conversation.
 * Depending on the target id, removal either runs at once or goes through the fragment's
 * confirm-and-quit flow.
 */
package com.solnetec.lm.message.msglist.fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;

class ConversationOptionsListener implements OptionsPopupDialog.OnOptionsItemClickedListener {
    final MsgListFragment fragment;
    final BaseUiConversation baseUiConversation;

    ConversationOptionsListener(MsgListFragment fragment, BaseUiConversation baseUiConversation) {
        this.fragment = fragment;
        this.baseUiConversation = baseUiConversation;
    }

    @Override
    public void onOptionsItemClicked(int which) {
        if (which == 0) {
            // Passes the inverse of isTop, so the same menu item pins an unpinned conversation and
            // unpins a pinned one, matching the label chosen in showConversationMenu.
            RongIM.getInstance().setConversationToTop(baseUiConversation.mCore.getConversationType(), baseUiConversation.mCore.getTargetId(), !baseUiConversation.mCore.isTop(), false, null);
        } else if (which == 1) {
            // Ids longer than 20 characters go through confirmDeleteConversation and a server quit
            // request; shorter ones are only removed locally. Example: a 21-character id shows the
            // dialog, and a 20-character id is removed at once.
            if (baseUiConversation.mCore.getTargetId().length() > 20) {
                fragment.confirmDeleteConversation(baseUiConversation.mCore.getConversationType(), baseUiConversation.mCore.getTargetId());
            } else {
                IMCenter.getInstance().removeConversation(baseUiConversation.mCore.getConversationType(), baseUiConversation.mCore.getTargetId(), null);
            }
        }
    }
}
