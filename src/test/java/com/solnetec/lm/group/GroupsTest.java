/*
 * Tests the group features under Robolectric against the test server. Each test registers fresh
 * accounts and joins groups through direct server calls such as update-user before signing one
 * account in. It then drives the screens: the hot-group strip and list, the apply page, the group
 * chat, its settings, the nickname editor and the member list. Outcomes are read back from the
 * server, through detail or raw data calls, and from the IM client's local conversations. The very
 * tall screen qualifier gives lists room to lay out many rows.
 */
package com.solnetec.lm.group;

import static com.solnetec.lm.StartSupport.waitFor;
import static com.solnetec.lm.StartSupport.waitForStarted;
import static com.solnetec.lm.StartSupport.register;
import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.findText;
import static com.solnetec.lm.StartSupport.host;
import static com.solnetec.lm.StartSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.GroupChatDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.group.detail.activity.ApplyNormalGroupChatActivity;
import com.solnetec.lm.group.list.activity.GroupChatListActivity;
import com.solnetec.lm.group.setting.activity.GroupMainSettingActivity;
import com.solnetec.lm.group.setting.child.activity.GroupChildSettingActivity;
import com.solnetec.lm.group.userlist.activity.GroupUserListActivity;
import com.solnetec.lm.StartSupport.Account;
import com.solnetec.lm.message.msglist.fragment.MsgListFragment;
import com.solnetec.lm.message.service.chat.activity.ServiceChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** Hot groups, applying to join, group settings, the nickname editor and the member list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class GroupsTest {

    /**
     * Fetches the group's detail from the server for the given token and maps the JSON onto
     * GroupChatDetail. The tests use it to check membership and the nickname after the screens
     * act.
     */
    private static GroupChatDetail detail(String groupId, String token) throws Exception {
        return JsonUtil.fromJson(data("mq-group-manger/group-id?groupId=" + groupId, token, null).toString(), GroupChatDetail.class);
    }

    /** F3: "look all" under the hot group strip opens the group list, whose tiles open a group's page. */
    @Test
    public void hotGroupsOpenListAndGroupPage() throws Exception {
        signIn(register());
        // host attaches the message list fragment to an activity and returns that activity, whose
        // window is then searched for text.
        FragmentActivity tab = host(new MsgListFragment());
        waitFor(() -> findText(tab.getWindow().getDecorView(), "同城交友群") != null);
        click(tab.findViewById(R.id.look_all_tv));
        GroupChatListActivity groups = Robolectric.buildActivity(GroupChatListActivity.class,
                waitForStarted(tab, GroupChatListActivity.class)).setup().get();
        View root = groups.getWindow().getDecorView();
        waitFor(() -> findText(root, "旅行爱好者") != null);
        // The tile is clicked through the name's parent, and the page it starts must carry groupId
        // hall2.
        click(((View) findText(root, "旅行爱好者").getParent()));
        assertEquals("hall2", waitForStarted(groups, ApplyNormalGroupChatActivity.class).getStringExtra("groupId"));
    }

    /** F4: a non-member's apply button messages the service rep and opens that chat; a member's opens the group chat. */
    @Test
    public void applyMessagesServiceRep() throws Exception {
        Account me = register();
        signIn(me);
        // The service rep's id is read from preferences after signIn. The empty default is what
        // the comparisons would use if none was stored.
        String rep = UserPrefs.getString2("serviceRepLmId", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApplyNormalGroupChatActivity.class).putExtra("groupId", "hall1");
        ApplyNormalGroupChatActivity page = Robolectric.buildActivity(ApplyNormalGroupChatActivity.class, open).setup().get();
        TextView apply = page.findViewById(R.id.apply_button);
        // The button text is checked only once the group has loaded, shown by its name appearing.
        waitFor(() -> "同城交友群".equals(((TextView) page.findViewById(R.id.group_name)).getText().toString()));
        assertEquals("申请加入", apply.getText().toString());
        click(apply);
        Intent chat = waitForStarted(page, ServiceChatActivity.class);
        assertEquals(rep, chat.getStringExtra("targetId"));
        // The apply message is read back from the private conversation with the rep, where the
        // send left it as the latest message.
        TextMessage sent = (TextMessage) RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, rep).getLatestMessage();
        assertEquals("申请加入同城交友群群", sent.getContent());

        data("mq-group-manger/update-user?groupId=hall1", me.token, null); // the rep let me in
        // The page is rebuilt from the same intent so it reloads membership. The button then
        // switches to its member text and opens the group chat.
        ApplyNormalGroupChatActivity again = Robolectric.buildActivity(ApplyNormalGroupChatActivity.class, open).setup().get();
        TextView send = again.findViewById(R.id.apply_button);
        waitFor(() -> "发送消息".equals(send.getText().toString()));
        click(send);
        assertEquals("group", waitForStarted(again, ServiceChatActivity.class).getStringExtra("ConversationType"));
    }

    /** F5 in a group: a member's message in the group chat reaches every other member of the group. */
    @Test
    public void groupMessageReachesEveryMember() throws Exception {
        Account me = register(), a = register(), b = register();
        // All three accounts join hall1 on the server before anyone signs in.
        for (Account x : new Account[]{me, a, b}) data("mq-group-manger/update-user?groupId=hall1", x.token, null);
        signIn(me);
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServiceChatActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", "hall1").putExtra("title", "同城交友群")).setup().get();
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("大家好");
        click(chat.findViewById(R.id.rc_send));
        // The message showing in the sender's own list marks the send as done before the other
        // accounts are checked.
        waitFor(() -> findText(chat.findViewById(R.id.rc_message_list), "大家好") != null);
        for (Account x : new Account[]{a, b}) {
            // signIn switches the IM client to that account, so the conversation read next is that
            // member's own copy.
            signIn(x);
            Conversation c = RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, "hall1");
            assertEquals("大家好", ((TextMessage) c.getLatestMessage()).getContent());
            assertEquals(me.lmId, c.getSenderUserId());
        }
    }

    /** F7: the group chat's settings show the group and leave it on the server, closing its conversation. */
    @Test
    public void settingsShowGroupAndQuit() throws Exception {
        Account me = register();
        data("mq-group-manger/update-user?groupId=hall2", me.token, null);
        signIn(me);
        // An incoming message is inserted so that a local group conversation exists; its removal
        // after leaving is what the later null check proves.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, "hall2", "someone", TextMessage.obtain("欢迎"));
        Intent chatIntent = new Intent(RuntimeEnvironment.getApplication(), ServiceChatActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", "hall2").putExtra("title", "旅行爱好者");
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class, chatIntent).setup().get();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.more_img).getVisibility());
        click(chat.findViewById(R.id.more_img));
        GroupMainSettingActivity settings = Robolectric.buildActivity(GroupMainSettingActivity.class,
                waitForStarted(chat, GroupMainSettingActivity.class)).setup().get();
        TextView name = settings.findViewById(R.id.group_name);
        waitFor(() -> "旅行爱好者".equals(name.getText().toString()));
        assertEquals("分享旅途", ((TextView) settings.findViewById(R.id.group_notice)).getText().toString());
        assertTrue(((TextView) settings.findViewById(R.id.group_user_tv)).getText().toString().startsWith("共"));
        click(settings.findViewById(R.id.set_group_notice_ly));
        // The notice row opens the child settings screen with type 3; the nickname test opens the
        // same screen with type 2.
        assertEquals(3, waitForStarted(settings, GroupChildSettingActivity.class).getIntExtra("type", 0));
        click(settings.findViewById(R.id.group_user_ly));
        assertEquals("hall2", waitForStarted(settings, GroupUserListActivity.class).getStringExtra("groupId"));

        TextView leave = settings.findViewById(R.id.bottom_red_tv);
        assertEquals("退出群聊", leave.getText().toString());
        click(leave);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive));
        waitFor(settings::isFinishing);
        // Leaving is checked three ways: the server's groupIsJoin is 0, the local conversation is
        // gone, and the open chat closes.
        assertEquals(0, detail("hall2", me.token).getGroupIsJoin());
        assertNull(RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, "hall2"));
        // Idling the main looper runs the posted work, after which the chat has finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing()); // the closed group's chat went too
    }

    /** F8: my group nickname is saved on the server; an empty one is refused. */
    @Test
    public void nicknameEditSavesOnServer() throws Exception {
        Account me = register();
        data("mq-group-manger/update-user?groupId=hall1", me.token, null);
        signIn(me);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChildSettingActivity.class)
                .putExtra("type", 2).putExtra("bean", detail("hall1", me.token));
        GroupChildSettingActivity edit = Robolectric.buildActivity(GroupChildSettingActivity.class, open).setup().get();
        assertEquals("我的群昵称", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        EditText input = edit.findViewById(R.id.my_group_name_edit);
        // Two spaces count as empty and produce the prompt toast.
        input.setText("  ");
        click(edit.findViewById(R.id.confirm));
        assertEquals("请输入群昵称", ShadowToast.getTextOfLatestToast());
        input.setText("旅行家");
        // The counter shows typed characters over a limit of 8, so the three characters give 3/8.
        assertEquals("3/8", ((TextView) edit.findViewById(R.id.my_group_name_edit_num)).getText().toString());
        click(edit.findViewById(R.id.confirm));
        waitFor(edit::isFinishing);
        assertEquals("旅行家", detail("hall1", me.token).getGroupNickName());
    }

    /** F9: the owner makes a member manager, then kicks them; both happen on the server and in the list. */
    @Test
    public void ownerSetsManagerThenKicks() throws Exception {
        Account me = register(), other = register();
        // The group is created by the first account with the other account as member, and its id
        // is taken from the response.
        String groupId = data("app-group/create-group/" + other.lmId, me.token, null).getAsJsonObject().get("groupId").getAsString();
        // The other member is listed under a name made of 用户 and their lmId.
        String otherName = "用户" + other.lmId;
        signIn(me);
        GroupUserListActivity members = Robolectric.buildActivity(GroupUserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUserListActivity.class)
                        .putExtra("groupId", groupId).putExtra("myRoleId", 1).putExtra("isSetting", true)).setup().get();
        View root = members.getWindow().getDecorView();
        waitFor(() -> findText(root, otherName) != null);
        // Buttons are found from the member's name up to its row, because the action buttons share
        // ids across rows.
        View row = rowOf(findText(root, otherName));
        TextView setManager = row.findViewById(R.id.left_tv);
        assertEquals("设为管理员", setManager.getText().toString());
        click(setManager);
        // The row is looked up again on every poll, since the list may rebind its rows after the
        // change.
        waitFor(() -> "取消管理员".equals(((TextView) rowOf(findText(root, otherName)).findViewById(R.id.left_tv)).getText().toString()));
        // On the server, a role id of 2 now appears among the group's users.
        assertTrue(data("mq-group-manger/users-page?groupId=" + groupId, me.token, null).toString().contains("\"roleId\":2"));

        click(rowOf(findText(root, otherName)).findViewById(R.id.right_tv)); // 踢出群聊
        waitFor(() -> findText(root, otherName) == null);
        String left = data("app-group/get-group-info/" + groupId, me.token, null).toString();
        // The server's group info must no longer list the kicked member's id.
        assertFalse(left.contains("\"memberId\":\"" + other.lmId + "\""));
    }

    /** The member row (slide_itemView) holding this view. */
    private static View rowOf(View v) {
        while (v.getId() != R.id.slide_itemView) v = (View) v.getParent();
        // The climb has no stop at the window root, so the starting view must sit inside a member
        // row.
        return v;
    }
}
