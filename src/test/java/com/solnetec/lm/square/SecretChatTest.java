/*
 * Covers the secret chat page of the square tab, reached by adding a SquareFragment to a host
 * activity and moving its ViewPager to index 2. Tests sign in as a paid or unpaid user, seed the
 * anonymity state in UserPrefs or on the server, and then check the anonymous-name dialog, the
 * power check in front of the publisher, the list rows and the detail screen. Server state is
 * checked with data() calls alongside what the screens show. host and tab are assigned afresh in
 * every test, and screens are closed after each one.
 */
package com.solnetec.lm.square;

import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.find;
import static com.solnetec.lm.StartSupport.findText;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.waitFor;
import static com.solnetec.lm.StartSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.permission.UserPrefs;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.belrovio.net.bean.SecretListChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.square.main.fragment.SquareFragment;
import com.solnetec.lm.square.secretchat.comment.fragment.SecretChatDialogInputFragment;
import com.solnetec.lm.square.secretchat.detail.activity.SecretChatDetailActivity;
import com.solnetec.lm.square.secretchat.list.fragment.SecretChatListFragment;
import com.solnetec.lm.square.secretchat.publish.activity.PublishSecretChatActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Secret chats (square page 2): the anonymous name, publishing behind power 5002, the list, the detail. */
@RunWith(RobolectricTestRunner.class)
public class SecretChatTest {

    @org.junit.After
    public void closeScreens() {
        SquareTestSupport.closeAll();
    }

    private AppCompatActivity host;
    private SquareFragment tab;

    private void openSecretChats() {
        tab = new SquareFragment();
        // commitNow attaches the fragment at once so that getView is non-null. Moving to page 2
        // and then idling lets the secret chat page fragment be created before list() looks for
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.getView().findViewById(R.id.square_vp);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The page is a child fragment of the tab. Throwing an AssertionError when it is absent makes
     * a missing page fail with a clear message instead of a null pointer.
     */
    private SecretChatListFragment list() {
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (f instanceof SecretChatListFragment) return (SecretChatListFragment) f;
        throw new AssertionError("no secret chat page");
    }

    /**
     * Exact content match. Unlike the list search in the detail tests, null items are not skipped
     * here.
     */
    private static boolean listed(List<SecretListChildBean> items, String content) {
        for (SecretListChildBean b : items) if (content.equals(b.getContent())) return true;
        return false;
    }

    @Test
    public void aPaidUserTakesAnAnonymousNameAndPostsASecretChatThatShowsInTheListAndOpens() throws Exception {
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        String token = login(host, 0, true);
        openSecretChats();
        // first tap: no anonymous identity yet, so the server proposes a name in a dialog
        click(tab.getView().findViewById(R.id.publish));
        // The latest dialog is the anonymity dialog. Its proposed name arrives later, so the test
        // waits until the name is non-empty before reading it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog.findViewById(R.id.dialog_anonymity_name);
        waitFor(() -> name.getText().length() > 0);
        String proposed = name.getText().toString();
        click(dialog.findViewById(R.id.dialog_anonymity_yes));
        // Accepting the name must store both the flag and the name locally and must also record
        // the same name on the server; all three are checked.
        waitFor(() -> UserPrefs.getBoolean2("isHaveAnonymity", false));
        assertEquals(proposed, UserPrefs.getString2("anonymityName", ""));
        assertEquals(proposed, data("app-anonymity-activity/get-name", token, null).getAsJsonObject().get("anonymityName").getAsString());
        // second tap (the button takes one tap per 1.5 s): power 5002 lets a paid user through
        Thread.sleep(1500);
        click(tab.getView().findViewById(R.id.publish));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PublishSecretChatActivity.class.getName(), next.getComponent().getClassName());
        PublishSecretChatActivity publish = SquareTestSupport.open(PublishSecretChatActivity.class, next);
        String content = "secret " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.publish_edit)).setText(content);
        click(publish.findViewById(R.id.publish));
        waitFor(publish::isFinishing);
        // Page 0 is reloaded on request before waiting, so the list holds the new post.
        list().requestPage(0);
        waitFor(() -> listed(list().getItems(), content));
        // the post is drawn as a post row, which opens its detail
        RecyclerView rows = find(list().getView(), RecyclerView.class);
        waitFor(() -> findText(rows, content) != null);
        View row = findText(rows, content);
        while (row.getParent() != rows) row = (View) row.getParent();
        click(row.findViewById(R.id.find_root));
        waitForStarted(host, SecretChatDetailActivity.class);
    }

    @Test
    public void aLikeInTheListWithoutAnAnonymousNameOffersOneThatChangeSwaps() throws Exception {
        // The post is made by a separately registered user, so the signed-in user sees someone
        // else's post in the list.
        data("app-anonymity-activity/save-activity", StartSupport.register().token, "{\"content\":\"like me\"}");
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        login(host, 0, true);
        openSecretChats();
        RecyclerView rows = find(list().getView(), RecyclerView.class);
        waitFor(() -> findText(rows, "like me") != null);
        View row = findText(rows, "like me");
        while (row.getParent() != rows) row = (View) row.getParent();
        click(row.findViewById(R.id.attention_like_icon));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog.findViewById(R.id.dialog_anonymity_name);
        waitFor(() -> name.getText().length() > 0);
        String offered = name.getText().toString();
        // 换一个 (one tap per 1.5 s) until the server, which picks one of five names, offers another
        for (int i = 0; i < 12 && name.getText().toString().equals(offered); i++) {
            Thread.sleep(1200);
            click(dialog.findViewById(R.id.dialog_anonymity_in_a));
        }
        waitFor(() -> !name.getText().toString().equals(offered));
    }

    @Test
    public void anUnpaidUserIsSentToTheVipPromptInsteadOfThePublisher() throws Exception {
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        login(host, 0, false);
        // With the flag preset, the publish tap skips the name dialog and goes straight to the
        // power check, where an unpaid user is expected to be sent to the VIP prompt.
        UserPrefs.saveBoolean("isHaveAnonymity", true);
        openSecretChats();
        click(tab.getView().findViewById(R.id.publish));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VipDialogActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDetailShowsTheSecretChatAndTakesALikeAndAComment() throws Exception {
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        String token = login(host, 0, true);
        // The name is set on the server and the flag locally, so that liking and commenting do not
        // prompt for a name. save-activity answers with the new post's id.
        data("app-anonymity-activity/save-name", token, "{\"anonymityName\":\"夜行的鹿\"}");
        UserPrefs.saveBoolean("isHaveAnonymity", true);
        int id = data("app-anonymity-activity/save-activity", token, "{\"content\":\"open me\"}").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecretChatDetailActivity.class).putExtra("activityId", id);
        SecretChatDetailActivity detail = SquareTestSupport.open(SecretChatDetailActivity.class, intent);
        BasePageableFragment<SecretChatDetaileComment, ?> comments =
                (BasePageableFragment<SecretChatDetaileComment, ?>) detail.getSupportFragmentManager().findFragmentById(R.id.fl_dairy_details_container);
        // Both the comment list and the detail's listItem have to be loaded before the content
        // check below.
        waitFor(() -> !comments.getItems().isEmpty() && detail.listItem != null);
        assertEquals("open me", detail.listItem.getContent());
        shadowOf(Looper.getMainLooper()).idle();
        // A zero height would leave the detail with no room to show, so the bottom-bar taps that
        // follow would mean nothing.
        assertTrue("the detail has room to show", detail.findViewById(R.id.fl_dairy_details_container).getHeight() > 0);
        click(detail.findViewById(R.id.activity_secret_chat_bottom_like_icon));
        // A single like must bring the shown count to exactly 1.
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.activity_secret_chat_bottom_like_num)).getText().toString()));
        click(detail.findViewById(R.id.activity_secret_chat_bottom_input_niming));
        SecretChatDialogInputFragment input = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof SecretChatDialogInputFragment) input = (SecretChatDialogInputFragment) f;
        assertNotNull("the comment input opens", input);
        input.contentEdit.setText("hi there");
        click(input.publishButton);
        // The comment is checked on the server. data() throws checked exceptions, which the
        // condition lambda cannot, so they are rethrown as an AssertionError.
        waitFor(() -> {
            try {
                return data("app-anonymity-activity/detail-activity?id=" + id, token, null).getAsJsonObject()
                        .getAsJsonObject("activityComment").getAsJsonArray("recordList").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
