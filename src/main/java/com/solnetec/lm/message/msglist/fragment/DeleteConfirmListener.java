/*
 * Runs the confirmed deletion from MsgListFragment.confirmDeleteConversation. It posts a
 * group-quit request for the conversation id through the fragment's shared request helper.
 * RemoveConversationCallback then drops the local conversation when the request succeeds.
 */
package com.solnetec.lm.message.msglist.fragment;

import android.view.View;

import app.net.ApiPaths;

import io.rong.imlib.model.Conversation;

class DeleteConfirmListener implements View.OnClickListener {
    final MsgListFragment fragment;
    final String conversationId;
    final Conversation.ConversationType conversationType;

    DeleteConfirmListener(MsgListFragment fragment, String conversationId, Conversation.ConversationType conversationType) {
        this.fragment = fragment;
        this.conversationId = conversationId;
        this.conversationType = conversationType;
    }

    @Override
    public void onClick(View v) {
        // cache is one map owned by the fragment and reused across requests, so it is emptied
        // first to keep earlier parameters out of this post.
        fragment.cache.clear();
        // The id is appended directly to the GROUP_QUIT path. For example, an id of "abc" posts to
        // GROUP_QUIT followed by "abc", with an empty parameter map.
        fragment.helper.postTyped(fragment.getActivity(), ApiPaths.GROUP_QUIT + conversationId, fragment.cache, new RemoveConversationCallback(this), Object.class);
    }
}
