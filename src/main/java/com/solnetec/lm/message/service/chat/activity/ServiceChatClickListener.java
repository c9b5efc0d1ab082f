/*
 * Handles portrait, message and link taps inside the chat screen. Each method returns true when it
 * has handled the tap itself, and false to leave the default handling in place. Portrait taps
 * depend on the hosting activity's targetId extra. Message taps parse the JSON extra of text and
 * image messages from the default service account to choose where to navigate. Links containing a
 * refund path go to the member screen or to a plain web page.
 */
package com.solnetec.lm.message.service.chat.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.LmMessageExtra;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.video.activity.VideoPlayActivity;
import com.solnetec.lm.widget.web.WebActivity;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

class ServiceChatClickListener implements ConversationClickListener {
    final ServiceChatActivity activity;

    ServiceChatClickListener(ServiceChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        // Only group chats whose targetId is under 20 characters open the tapped user's details. A
        // 19-character id qualifies, while a 20-character one returns false.
        if (conversationType.equals(Conversation.ConversationType.GROUP) && activity.getIntent().getStringExtra("targetId").length()<20) {
            PersonalDetailsActivity.start(activity,userInfo.getUserId());
            return true;
        }
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        // Returning true consumes every long press on a portrait, so no default action follows.
        return true;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Messages from the service account open the content named in their extra data
        if (ChatUtils.isDefaultService(message.getTargetId())){
            // A text message needs both a non-empty extra and a non-empty body before its extra is
            // parsed.
            if (!TextUtils.isEmpty(message.getObjectName())&&message.getObjectName().equals("RC:TxtMsg")){
                TextMessage textMessage = (TextMessage) message.getContent();
                if (textMessage != null && !TextUtils.isEmpty(textMessage.getExtra())&& !TextUtils.isEmpty(textMessage.getContent())) {
                    // The extra is JSON mapped onto LmMessageExtra. If that yields null the tap
                    // falls through; because the object name is the text type, the image branch is
                    // skipped and false is returned.
                    LmMessageExtra lmMessageExtra = JsonUtil.fromJson(textMessage.getExtra(), LmMessageExtra.class);
                    if (lmMessageExtra!=null){
                        // A non-empty hrefUrl takes priority and plays that URL. Otherwise the
                        // module type and group id choose the destination.
                        if (!TextUtils.isEmpty(lmMessageExtra.getHrefUrl())) {
                            VideoPlayActivity.start(context,lmMessageExtra.getHrefUrl());
                        }else{
                            ChatUtils.navigateByType(context,lmMessageExtra.getModuleType(),lmMessageExtra.getGroupId());
                        }
                        return true;
                    }
                }
            }
            if (!TextUtils.isEmpty(message.getObjectName())&&message.getObjectName().equals("RC:ImgMsg")){
                ImageMessage imageMessage = (ImageMessage) message.getContent();
                // Image messages are checked only for a non-empty extra, then follow the same
                // hrefUrl-or-module route as text messages.
                if (imageMessage != null && !TextUtils.isEmpty(imageMessage.getExtra())) {
                    LmMessageExtra lmMessageExtra = JsonUtil.fromJson(imageMessage.getExtra(), LmMessageExtra.class);
                    if (lmMessageExtra!=null){
                        if (!TextUtils.isEmpty(lmMessageExtra.getHrefUrl())) {
                            VideoPlayActivity.start(context,lmMessageExtra.getHrefUrl());
                        }else{
                            ChatUtils.navigateByType(context,lmMessageExtra.getModuleType(),lmMessageExtra.getGroupId());
                        }
                        return true;
                    }
                }
            }
        }
        // Messages from other senders, and service messages without usable extra data, keep the
        // default click behaviour.
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        // Only links containing either refund path are handled here; every other link returns
        // false.
        if (s.contains(ApiPaths.PAY_REFUND_DEV)||s.contains(ApiPaths.PAY_REFUND)){
            if (UrlUtils.isTrustedHost(s)){
                // Links on a trusted host get the stored lmId appended, so an lmId of 42 gives the
                // link followed by ?lmId=42, and an unset id gives ?lmId= with nothing after it.
                // Links on other hosts open in the web screen unchanged.
                String url = s+"?lmId="+ UserPrefs.getString2(UserPrefs.lmId, "");
                MemberActivity.start(context, url);
            }else{
                WebActivity.start(s,context);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }
}
