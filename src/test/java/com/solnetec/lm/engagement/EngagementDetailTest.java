package com.solnetec.lm.engagement;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.engagement.EngagementTestSupport.saveDating;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnetec.lm.R;
import com.solnetec.lm.engagement.detail.activity.EngagementLDetailActivity;
import com.solnetec.lm.message.service.chat.activity.ServiceChatActivity;
import com.solnetec.lm.message.service.chat.bean.CardMsg;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.widget.web.WebActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dating event's detail: its photos and text, signing up through the service rep, and "help me date". */
@RunWith(RobolectricTestRunner.class)
public class EngagementDetailTest {

    private EngagementLDetailActivity open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EngagementLDetailActivity.class).putExtra("id", id);
        EngagementLDetailActivity detail = Robolectric.buildActivity(EngagementLDetailActivity.class, intent).setup().get();
        // The event arrives on another thread; a non-empty title marks the load as done, so every
        // check after open sees loaded data.
        waitFor(() -> ((TextView) detail.findViewById(R.id.engagement_detail_title_tv)).getText().length() > 0);
        return detail;
    }

    private int event(boolean paidViewer) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // saveDating publishes with the male publisher's token and returns the event id that is
        // opened later.
        int id = saveDating(login(host, 0, false), "hiking", 4, "广东_深圳");
        // The second login overwrites the stored token, so the detail is viewed as the female
        // viewer, not as the publisher.
        login(host, 1, paidViewer);
        return id;
    }

    @Test
    public void theDetailShowsTheEventWithItsPhotos() throws Exception {
        EngagementLDetailActivity detail = open(event(false));
        assertEquals("hiking", ((TextView) detail.findViewById(R.id.engagement_detail_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.engagement_detail_banner).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.engagement_detail_video).getVisibility());
        // The bottom text must contain 剩余; the full wording is not fixed by the test.
        assertTrue(((TextView) detail.findViewById(R.id.eengagement_detail_bottom_tv)).getText().toString().contains("剩余"));
    }

    /** An event that never loads (deleted on the server): tapping play does nothing. */
    @Test
    public void tappingPlayBeforeTheEventHasLoadedDoesNothing() throws Exception {
        event(false);
        // The server is not expected to hold id 987654, so the detail never loads; event is still
        // called only so that a user is signed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EngagementLDetailActivity.class).putExtra("id", 987654);
        EngagementLDetailActivity detail = Robolectric.buildActivity(EngagementLDetailActivity.class, intent).setup().get();
        // click asserts that the play image is shown and sized before clicking it; nothing may
        // start, because no event data arrived.
        click(detail.findViewById(R.id.engagement_detail_video_play_image));
        org.junit.Assert.assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void signingUpWithoutThePowerOpensTheMembershipPrompt() throws Exception {
        // A basic viewer lacks the sign-up power loaded at login, so the membership prompt opens
        // instead.
        EngagementLDetailActivity detail = open(event(false));
        click(detail.findViewById(R.id.sign_up_text));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(VipDialogActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signingUpSendsTheCardIntoTheServiceConversation() throws Exception {
        EngagementLDetailActivity detail = open(event(true));
        click(detail.findViewById(R.id.sign_up_text));
        // a paid woman (a premium member) asks the server for the publisher's service rep first
        waitFor(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "service1").size() == 2);
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "service1");
        assertTrue(sent.get(1).getContent() instanceof CardMsg);
        assertTrue(((CardMsg) sent.get(1).getContent()).getExtra().contains("hiking"));
        assertEquals(ServiceChatActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpMeDateOpensTheMemberPage() throws Exception {
        EngagementLDetailActivity detail = open(event(false));
        click(detail.findViewById(R.id.help_me_yue_ta));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The extras are checked through their string form, which must hold the page path with the
        // literal noMemberId.
        assertTrue(String.valueOf(next.getExtras()).contains("introduce_female?memberId=noMemberId"));
    }
}
