/*
 * Overrides the RongIM conversation list's click and long-click handling for MsgListFragment.
 * Returning true reports an event as handled; returning false leaves it to the kit. Private chats
 * with ChatUtils.salesTargetId are special cased: a tap opens DynamicMsgActivity, and a long press
 * is swallowed. Other private chats, and group chats that have a portrait URL, open ChatUtils chat
 * screens. A long press on a group shows the fragment's top/remove menu.
 */
package com.solnetec.lm.message.msglist.fragment;

import android.content.Context;
import android.view.View;

import app.permission.ActivityNavigator;

import com.solnetec.lm.my.dynamicmsg.activity.DynamicMsgActivity;
import com.solnetec.lm.util.ChatUtils;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

class ConversationBehaviorListener implements ConversationListBehaviorListener {

    final MsgListFragment fragment;

    ConversationBehaviorListener(MsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
        // Compares with equals on the enum, so a null conversation type yields false here rather
        // than an exception.
        if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            // For the salesTargetId conversation the unread state is cleared right after
            // navigating, because its messages are shown in DynamicMsgActivity instead of a chat
            // screen.
            if (baseUiConversation.mCore.getTargetId().equals(ChatUtils.salesTargetId)) {
                ActivityNavigator.startActivity(fragment.getContext(), DynamicMsgActivity.class);
                IMCenter.getInstance().clearMessagesUnreadStatus(baseUiConversation.mCore.getConversationType(), baseUiConversation.mCore.getTargetId(), null);
            } else {
                // Every other private chat opens a service chat that uses the conversation's
                // target id and title.
                ChatUtils.startServiceChatPrivate(context, baseUiConversation.mCore.getTargetId(), baseUiConversation.mCore.getConversationTitle());
            }
            return true;
        } else if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP) && baseUiConversation.mCore.getPortraitUrl() != null) {
            // Only groups with a non-null portrait URL are opened here; a group without one falls
            // through to false.
            ChatUtils.startServiceChatGroup(context, baseUiConversation.mCore.getTargetId(), baseUiConversation.mCore.getConversationTitle());
            return true;
        }
        // Other conversation types, and groups without a portrait, get the kit's default click
        // handling.
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
        // Any group conversation gets the custom top/remove menu instead of the kit's own
        // long-click behavior.
        if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.GROUP)) {
            fragment.showConversationMenu(baseUiConversation);
            return true;
        } else if (baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE) &&
                baseUiConversation.mCore.getTargetId().equals(ChatUtils.salesTargetId)) {
            // A long press on the salesTargetId conversation is consumed without any action, so no
            // menu appears for it.
            return true;
        }
        return false;
    }
}
