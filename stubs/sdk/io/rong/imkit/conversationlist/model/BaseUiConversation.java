// Stand-in for RongCloud IM (io.rong.imkit.conversationlist.model.BaseUiConversation), written from the app's
// callers (ConversationItemProvider, the msglist listeners): a stored Conversation as a row of the list, with its
// last message summed up by the provider that draws that message type. Made when the row is shown, it takes the
// title and portrait from the user or group info (asked of the app's providers on a miss).
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        String title = null;
        Uri portrait = null;
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (g != null) {
                title = g.getName();
                portrait = g.getPortraitUri();
            }
        } else {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (u != null) {
                title = u.getName();
                portrait = u.getPortraitUri();
            }
        }
        if (title != null) conversation.setConversationTitle(title);
        if (portrait != null) conversation.setPortraitUrl(portrait.toString());
        MessageContent latest = conversation.getLatestMessage();
        if (latest == null) {
            mConversationContent = new SpannableString("");
            return;
        }
        ConversationConfig config = RongConfigCenter.conversationConfig();
        Spannable summary = config.getMessageSummary(context, latest);
        BaseMessageItemProvider<?> provider = config.findMessageProvider(latest);
        String sender = conversation.getSenderUserId();
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP && sender != null
                && provider != null && provider.getConfig().showSummaryWithName) {
            String name = sender;
            GroupUserInfo member = RongUserInfoManager.getInstance().getGroupUserInfo(conversation.getTargetId(), sender);
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(sender);
            if (member != null && !TextUtils.isEmpty(member.getNickname())) name = member.getNickname();
            else if (user != null && !TextUtils.isEmpty(user.getName())) name = user.getName();
            summary = new SpannableStringBuilder(name).append(": ").append(summary);
        }
        mConversationContent = summary;
    }
}
