/*
 * Static helpers built around the RongIM chat SDK. They open ServiceChatActivity for group or
 * private conversations, send text and card messages, and set group notification status. They also
 * update the current user's group nickname in the SDK caches and classify target ids by fixed ids
 * or prefixes. navigateByType maps numeric page-type codes onto app screens. sendCardMessage reads
 * the mutable static fields cardType and cardExtra, so those must be set before it is called.
 */
package com.solnetec.lm.util;

import android.content.Context;
import android.content.Intent;

import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.engagement.publish.activity.PublishEngagementActivity;
import com.solnetec.lm.message.service.chat.activity.ServiceChatActivity;
import com.solnetec.lm.message.service.chat.bean.CardMsg;
import com.solnetec.lm.my.authentication.main.activity.AuthenticationActivity;
import com.solnetec.lm.my.editmydata.main.activity.EditMyDataActivity;
import com.solnetec.lm.my.vipcenter.activity.VipCenterActivity;
import com.solnetec.lm.square.dynamic.publish.activity.PublishDynamicActivity;

import app.permission.ActivityNavigator;
import app.permission.JsonUtil;
import app.permission.UserPrefs;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ChatUtils {
    /**
     * Fixed account ids compared by isServiceUserId and isDefaultService. The other ids are public
     * constants for callers.
     */
    public static String serviceUserId = "lm_123456789";
    /**
     * 客服
     */
    public static String serviceTargetId = "service_0003";

    public static String salesTargetId = "lm_0003";

    public static String defaultServiceId = "lm_0001";


    /**
     * Page-type codes read by navigateByType. Three different codes all lead to the edit-profile
     * screen.
     */
    public static int typeEditMyDataA = 1013;
    public static int typeEditMyDataB = 1012;
    public static int typeEditMyDataC = 1002;
    public static int typePublishDynamic = 2001;
    public static int typePublishEngagement = 3001;
    public static int typeAuthentication = 5000;
    public static int typeVipCenter = 1000;


    /**
     * Shared mutable state that sendCardMessage copies into each CardMsg. Whatever was last
     * assigned is what gets sent.
     */
    public static int cardType;
    public static String cardExtra;

    public static void startServiceChatGroup(Context context, String targetId, String name) {


        // ServiceChatActivity reads the conversation type name, the target id and the title from
        // these three extras. The private variant below differs only in the type.
        Intent intent = new Intent(context, ServiceChatActivity.class);

        intent.putExtra("ConversationType", Conversation.ConversationType.GROUP.getName());

        intent.putExtra("targetId", targetId);

        intent.putExtra("title", name);

        context.startActivity(intent);
    }

    public static void startServiceChatPrivate(Context context, String targetId, String name) {
        Intent intent = new Intent(context, ServiceChatActivity.class);

        intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE.getName());

        intent.putExtra("targetId", targetId);

        intent.putExtra("title", name);

        context.startActivity(intent);
    }

    public static boolean isServiceAccount(String targetId) {
        // Prefix match, so any id beginning with "service", "sale", "lm_service" or "lm_sale"
        // counts. targetId must be non-null.
        if (targetId.startsWith("service") || targetId.startsWith("sale") || targetId.startsWith("lm_service") || targetId.startsWith("lm_sale"))
            return true;
        return false;
    }

    public static void sendCardMessage(String targetId) {
        CardMsg textMessage = new CardMsg();

        textMessage.setCardType(cardType);

        textMessage.setExtra(cardExtra);

        // Card messages always go to a private conversation, never a group.
        Message m = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);

        RongIM.getInstance().sendMessage(m, null, null, new SendCardCallback());
    }

    public static void updateGroupNickname(String targetId, String name) {
        // First refreshes the group-scoped profile of the logged-in user (UserPrefs.getLmId2()) in
        // this group. Then it rewrites groupNickName inside the JSON extra of the user's global
        // cached profile, so both caches show the new name.
        GroupUserInfo groupUserInfo = new GroupUserInfo(targetId, UserPrefs.getLmId2(), name);

        RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);

        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(UserPrefs.getLmId2());
        if (userInfo != null && userInfo.getExtra() != null) {
            // The extra is a JSON-serialized UserDetail. It is parsed, changed and serialized
            // back, and left as it was if parsing yields null.
            UserDetail userDetail = JsonUtil.fromJson(userInfo.getExtra(), UserDetail.class);
            if (userDetail != null) {
                userDetail.setGroupNickName(name);
                userInfo.setExtra(JsonUtil.toJson(userDetail));
            }
        }


        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    public static void sendGroupText(String s, String groupId) {

        //构建消息内容，传入要发送的消息
        io.rong.message.TextMessage content = io.rong.message.TextMessage.obtain(s);

        //构建消息实体
        Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, content);

        // Sent as a group conversation with groupId as the target. Note that the parameter order
        // here is text first, which is the reverse of sendPrivateText.
        RongIM.getInstance().sendMessage(message, null, null, new SendGroupTextCallback());
    }


    public static void sendPrivateText(String targetId, String s) {

        TextMessage textMessage = TextMessage.obtain(s);

        Message m = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);

        RongIM.getInstance().sendMessage(m, null, null, new SendPrivateTextCallback());
    }

    public static boolean isSpecialType(int whichMessage, String targetId) {

        // True for message kinds 15 or 16, or for any target that isServiceAccount accepts.
        // targetId must be non-null.
        if (whichMessage == 15 || whichMessage == 16 || isServiceAccount(targetId)) return true;

        return false;
    }

    public static boolean isDefaultService(String targetId) {
        // Null-safe, unlike isServiceUserId below, which calls equals on targetId.
        if (targetId == null) return false;
        if (targetId.equals(defaultServiceId)) return true;

        return false;
    }

    public static boolean isServiceUserId(String targetId) {
        if (targetId.equals(serviceUserId)) return true;


        return false;
    }

    public static void setNotificationStatus(String targetId, int status) {
        EmptyNotificationCallback callback = new EmptyNotificationCallback();

        Conversation.ConversationNotificationStatus conversationNotificationStatus = null;
        // Only status 1 mutes the conversation. Every other value, including 0 and negatives,
        // turns notifications on. This always applies to a GROUP conversation, and the callback
        // ignores the result.
        if (status == 1) {
            conversationNotificationStatus =
                    Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        } else {
            conversationNotificationStatus = Conversation.ConversationNotificationStatus.NOTIFY;
        }

        RongIM.getInstance().setConversationNotificationStatus(
                Conversation.ConversationType.GROUP,
                targetId,
                conversationNotificationStatus,
                callback);
    }

    public static void navigateByType(Context context, int pageType, String text) {

        // Codes that match none of the branches open nothing. The text argument is not read.
        if (pageType == typeEditMyDataA || pageType == typeEditMyDataB || pageType == typeEditMyDataC) {
            //编辑资料
            ActivityNavigator.startActivity(context, EditMyDataActivity.class);
        } else if (pageType == typePublishDynamic) {
            //发布动态

            ActivityNavigator.startActivity(context, PublishDynamicActivity.class);
        } else if (pageType == typePublishEngagement) {

            //发布同城活动
            ActivityNavigator.startActivity(context, PublishEngagementActivity.class);
        } else if (pageType == typeAuthentication) {
            //实名认证

            ActivityNavigator.startActivity(context, AuthenticationActivity.class);
        } else if (pageType == typeVipCenter) {

            //VIP 会员页面

            ActivityNavigator.startActivity(context, VipCenterActivity.class);
        }

    }
}
