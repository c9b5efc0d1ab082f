/*
 * Exercises the messages tab through StartSupport. Tests register throwaway accounts and call
 * server endpoints with data; signIn switches the IM client's current user, host attaches a
 * fragment, and waitFor polls. Messages are seeded in two ways: another account sends them before
 * the test signs in as the receiver, or insertIncomingMessage writes them locally. Screens are
 * then built and their text, extras and IM conversations checked. Because signIn changes the
 * shared IM session, the order of sends and sign-ins decides which side sees a message as unread.
 */
package com.solnetec.lm.message;

import static com.solnetec.lm.StartSupport.waitFor;
import static com.solnetec.lm.StartSupport.waitForStarted;
import static com.solnetec.lm.StartSupport.register;
import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.findText;
import static com.solnetec.lm.StartSupport.host;
import static com.solnetec.lm.StartSupport.signIn;
import static com.solnetec.lm.StartSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.UserPrefs;

import com.google.gson.JsonElement;
import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.StartSupport.Account;
import com.solnetec.lm.message.main.fragment.MessageFragment;
import com.solnetec.lm.message.msglist.fragment.MsgListFragment;
import com.solnetec.lm.message.receiver.ChatReceiver;
import com.solnetec.lm.message.service.chat.activity.ServiceChatActivity;
import com.solnetec.lm.message.service.chat.bean.ActivityInfoMsg;
import com.solnetec.lm.message.service.chat.bean.CardMsg;
import com.solnetec.lm.message.service.chat.bean.EditUserInfoMsg;
import com.solnetec.lm.message.service.chat.bean.HelperActivityMsg;
import com.solnetec.lm.message.service.chat.bean.SystemMsg;
import com.solnetec.lm.message.service.chat.bean.TipMsg;
import com.solnetec.lm.message.service.chat.bean.UserCardMsg;
import com.solnetec.lm.my.dynamicmsg.activity.DynamicMsgActivity;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.widget.IndexViewPager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;

/** The messages tab: conversation list, chat, custom message rows, push taps and dynamic notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MessagesTest {

    /**
     * Builds the chat screen's intent: the conversation type goes in by its getName string, next
     * to the target id and the title shown in the header.
     */
    private static Intent chat(Conversation.ConversationType type, String targetId, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), ServiceChatActivity.class)
                .putExtra("ConversationType", type.getName()).putExtra("targetId", targetId).putExtra("title", title);
    }

    /** F1: the tab lists the conversation with its last message and unread count, under the hot groups. */
    @Test
    public void listShowsConversationWithUnreadCount() throws Exception {
        Account me = register(), other = register();
        // Sending as the other account and then signing in as me makes both messages incoming and
        // unread on my side.
        signIn(other);
        ChatUtils.sendPrivateText(me.lmId, "你好");
        ChatUtils.sendPrivateText(me.lmId, "在吗");
        signIn(me);
        FragmentActivity tab = host(new MessageFragment());
        View root = tab.getWindow().getDecorView();
        waitFor(() -> findText(root, "在吗") != null);
        // Two incoming messages give an unread badge of "2"; the row's text is the later message.
        assertEquals("2", ((TextView) tab.findViewById(R.id.rc_conversation_unread_count)).getText().toString());
        RecyclerView hot = tab.findViewById(R.id.rcy);
        // The hot groups list above the conversations fills asynchronously, hence the poll.
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
    }

    /** F1, F5: in the main screen's messages tab a row shows the other user's name as soon as it is drawn; the chat opened from it has that title. */
    @Test
    public void rowAndChatShowTheOtherUsersName() throws Exception {
        Account me = register(), other = register();
        signIn(other);
        ChatUtils.sendPrivateText(me.lmId, "你好");
        signIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rc_list);
        // The row's name is a fixed prefix plus the sender's lmId.
        waitFor(() -> findText(list, "用户" + other.lmId) != null);
        StartSupport.click(list.getChildAt(0));
        // The chat opened from the row must carry that same name as its title extra.
        assertEquals("用户" + other.lmId, waitForStarted(main, ServiceChatActivity.class).getStringExtra("title"));
    }

    /** F5: text typed in the chat screen is shown there and arrives unread on the other side. */
    @Test
    public void chatSendsTextToTheOtherSide() throws Exception {
        Account me = register(), other = register();
        signIn(me);
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class,
                chat(Conversation.ConversationType.PRIVATE, other.lmId, "小B")).setup().get();
        assertEquals("小B", ((TextView) chat.findViewById(R.id.user_nick_name)).getText().toString());
        // INVISIBLE, not GONE: the more button keeps its space but is not shown in a private chat.
        assertEquals(View.INVISIBLE, chat.findViewById(R.id.more_img).getVisibility());
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("晚上好");
        StartSupport.click(chat.findViewById(R.id.rc_send));
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        waitFor(() -> findText(list, "晚上好") != null);
        // After switching to the other account, the conversation is keyed by my lmId and shows one
        // unread text.
        signIn(other);
        Conversation c = RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, me.lmId);
        assertEquals(1, c.getUnreadMessageCount());
        assertEquals("晚上好", ((TextMessage) c.getLatestMessage()).getContent());
    }

    /** F6: each custom content type is registered and drawn by its provider; a user card opens that profile. */
    @Test
    public void customMessagesDrawThroughTheirProviders() throws Exception {
        Account me = register(), other = register();
        signIn(me);
        String user = "{\"lmId\":\"" + other.lmId + "\",\"nickname\":\"小明\",\"gender\":1,\"memberId\":\"9\"}";
        CardMsg card = new CardMsg();
        card.setCardType(3);
        card.setExtra(user);
        SystemMsg system = new SystemMsg();
        system.setExtra("{\"title\":\"系统标题\",\"content\":\"系统内容\"}");
        TipMsg tip = new TipMsg();
        tip.setExtra("{\"type\":5,\"isFinish\":1,\"nickname\":\"甲\",\"leftNickname\":\"乙\"}");
        EditUserInfoMsg edit = new EditUserInfoMsg();
        edit.setExtra("{\"content\":\"请完善资料\"}");
        HelperActivityMsg helper = new HelperActivityMsg();
        helper.setExtra("{\"title\":\"周末活动\",\"subtitle\":\"报名中\",\"desc\":\"描述\"}");
        ActivityInfoMsg info = new ActivityInfoMsg();
        info.setExtra("{\"content\":\"活动消息\"}");
        // UserCardMsg is decoded from bytes whose "extra" is the user JSON quoted as a string by
        // JSONObject.quote.
        UserCardMsg userCard = new UserCardMsg(("{\"extra\":" + JSONObject.quote(user) + "}").getBytes(StandardCharsets.UTF_8));
        List<MessageContent> all = Arrays.asList(card, system, tip, edit, helper, info, userCard);
        for (MessageContent m : all) {
            // Each content is stored as incoming from the other user, without going through the
            // server.
            IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, other.lmId, other.lmId, m);
        }
        // One stored message per content type shows every custom type was accepted by the IM
        // library.
        assertEquals(all.size(), RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, other.lmId).size());
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class,
                chat(Conversation.ConversationType.PRIVATE, other.lmId, "小明")).setup().get();
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        // Waits for the user card's row; the other rows are checked only after this one has
        // appeared.
        waitFor(() -> findText(list, "分享了一个用户") != null);
        List<String> shown = texts(list);
        for (String s : new String[]{"系统标题", "系统内容", "请完善资料", "周末活动", "报名中", "活动消息"}) {
            assertTrue(s, shown.contains(s));
        }
        assertEquals(2, shown.stream().filter("小明"::equals).count()); // the card and the user card
        // The tip with type 5 and isFinish 1 is drawn in this red-packet line rather than as
        // ordinary text.
        TextView packet = chat.findViewById(R.id.red_packet_tip_message);
        assertEquals(View.VISIBLE, packet.getVisibility());
        assertTrue(packet.getText().toString().contains("的红包已被领完"));
        // tapping the shared user card opens that user's profile
        StartSupport.click(((View) findText(list, "分享了一个用户").getParent()));
        assertEquals(other.lmId, waitForStarted(chat, PersonalDetailsActivity.class).getStringExtra("lmId"));
    }

    /** F1, F2: a private (secret chat) group in the running app's list gets its info from the server; removing it quits it there first. */
    @Test
    public void deletingSecretGroupQuitsItOnServer() throws Exception {
        Account me = register(), other = register();
        // Creates the group on the server as me with the other user; the returned id is checked
        // only for length over 20.
        String groupId = data("app-group/create-group/" + other.lmId, me.token, null).getAsJsonObject().get("groupId").getAsString();
        assertTrue(groupId.length() > 20);
        signIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches MainActivity to tab 3, the messages list.
        StartSupport.click(((ViewGroup) main.findViewById(R.id.main_indicator)).getChildAt(3));
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, groupId, other.lmId, TextMessage.obtain("嗨"));
        RecyclerView list = main.findViewById(R.id.rc_list);
        // Waits for the row and for the group info fetched from the server.
        waitFor(() -> list.getChildCount() == 1 && RongUserInfoManager.getInstance().getGroupInfo(groupId) != null);
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the long-press menu removes the conversation.
        shadowOf(menu).clickOnItem(1); // 删除会话
        shadowOf(Looper.getMainLooper()).idle();
        // For this group type a confirmation dialog follows, and its positive button starts the
        // quit.
        StartSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive));
        waitFor(() -> RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId) == null);
        // Reading the group's members as the other account shows me gone and the other still
        // there.
        String members = data("app-group/get-group-info/" + groupId, other.token, null).toString();
        assertFalse(members.contains("\"memberId\":\"" + me.lmId + "\""));
        assertTrue(members.contains("\"memberId\":\"" + other.lmId + "\""));
    }

    /** F2: an ordinary group's menu pins it, then removes it locally with no server call and no confirmation. */
    @Test
    public void menuPinsThenRemovesOrdinaryGroup() throws Exception {
        signIn(register());
        // "hall1" exists only in the local IM store; nothing is created on the server.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, "hall1", "someone", TextMessage.obtain("早"));
        FragmentActivity tab = host(new MsgListFragment());
        RecyclerView list = tab.findViewById(R.id.rc_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 pins the conversation.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 置顶会话
        waitFor(() -> RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, "hall1").isTop());
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Once pinned, the menu's first item becomes the unpin label.
        assertEquals("取消置顶", shadowOf(menu).getItems()[0].toString());
        // Item 1 removes it at once; the test expects no confirmation dialog here.
        shadowOf(menu).clickOnItem(1);
        waitFor(() -> RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, "hall1") == null);
    }

    /** F5: the default service account's chat is read-only: its input bar is hidden. */
    @Test
    public void defaultServiceChatHasNoInput() throws Exception {
        signIn(register());
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class,
                chat(Conversation.ConversationType.PRIVATE, ChatUtils.defaultServiceId, "客服")).setup().get();
        // The service account's chat hides the input extension entirely.
        assertEquals(View.GONE, chat.findViewById(R.id.rc_extension).getVisibility());
    }

    /** F10: a tapped push brings the running app's main screen forward and routes by the push's module type, once. */
    @Test
    public void pushTapRoutesByModuleType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A click broadcast for this package carrying pushData with moduleType 2000.
        Intent clicked = new Intent(PushMessageReceiver.ACTION_MESSAGE_CLICKED).setPackage(app.getPackageName())
                .putExtra("pushData", "{\"moduleType\":\"2000\"}");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(clicked, 0);
        // The manifest must route this action to ChatReceiver as its first receiver.
        assertEquals(ChatReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // the app runs behind another one
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName("other.app", "other.app.Main");
        ActivityManager.RunningTaskInfo ours = new ActivityManager.RunningTaskInfo();
        ours.topActivity = new ComponentName(app, MainActivity.class);
        // The task list has another app on top and ours second, so the receiver sees the app in
        // the background.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(top, ours));
        // onReceive is called directly; the query above only shows the manifest routing.
        new ChatReceiver().onReceive(app, clicked);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The receiver leaves the push flag set for MainActivity to act on.
        assertTrue(UserPrefs.getBoolean2(UserPrefs.isFormPush, false));

        signIn(register());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Module type 2000 leaves the pager on index 1 and opens the dynamic notifications screen.
        assertEquals(1, ((IndexViewPager) main.findViewById(R.id.main_index_viewpager)).getCurrentItem());
        waitForStarted(main, DynamicMsgActivity.class);
        // After routing, both the flag and the module type are cleared, so the same push routes
        // only once.
        assertFalse(UserPrefs.getBoolean2(UserPrefs.isFormPush, true));
        assertEquals("", UserPrefs.getString2(UserPrefs.pushModuleType, ""));
    }

    /** F11: the sales account's conversation opens the dynamic notifications: others' comments and likes on my posts. */
    @Test
    public void dynamicNotificationsListCommentsAndLikes() throws Exception {
        Account me = register(), other = register();
        // Posts as me; the returned element holds the new post's id as a string.
        JsonElement id = data("app-activity/save?content=" + StartSupport.enc("我的动态"), me.token, null);
        // The other account comments and likes, which produces my two notifications.
        data("app-activity/save-comment?activityId=" + id.getAsString() + "&content=" + StartSupport.enc("好看"), other.token, null);
        data("app-activity/save-like/" + id.getAsString(), other.token, null);
        signIn(me);
        // A message from the sales account gives the list a row that opens notifications rather
        // than a chat.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, ChatUtils.salesTargetId,
                ChatUtils.salesTargetId, TextMessage.obtain("有人评论了你"));
        FragmentActivity tab = host(new MsgListFragment());
        View root = tab.getWindow().getDecorView();
        waitFor(() -> findText(root, "有人评论了你") != null);
        StartSupport.click(((RecyclerView) tab.findViewById(R.id.rc_list)).getChildAt(0));
        Intent open = waitForStarted(tab, DynamicMsgActivity.class);
        // Opening the row also resets that conversation's unread count to zero.
        assertEquals(0, RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, ChatUtils.salesTargetId).getUnreadMessageCount());

        DynamicMsgActivity notices = Robolectric.buildActivity(DynamicMsgActivity.class, open).setup().get();
        View list = notices.findViewById(R.id.rcy);
        waitFor(() -> findText(list, "赞了你的动态") != null);
        // A comment is listed as a fixed phrase followed by the comment's text.
        assertTrue(texts(list).contains("评论了你的动态：好看"));
    }
}
