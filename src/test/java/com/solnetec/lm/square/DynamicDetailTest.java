/*
 * Exercises the detail screens of a square dynamic against the test server. Before each test a
 * host activity is opened, a user is signed in, and a fresh dynamic is posted, with its id kept in
 * dynamicId. Comments and likes are then created either through the screens or directly with
 * data() calls. Each test checks the comment list shown in the pageable fragment at find_detail_fy
 * and, where it matters, the server's own record of the comments.
 */
package com.solnetec.lm.square;

import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.square.SquareTestSupport.postDynamic;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.google.gson.JsonElement;
import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.square.dynamic.comment.fragment.DynamicDialogInputFragment;
import com.solnetec.lm.square.dynamic.detail.activity.DynamicDetailActivity;
import com.solnetec.lm.square.dynamic.morecomment.activity.DynamicMoreCommentActivity;
import com.solnetec.lm.square.officialdynamic.detail.activity.OfficialDynamicDetailActivity;
import com.solnetec.lm.square.officialdynamic.morecomment.activity.OfficialDynamicMoreCommentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A dynamic's detail: its comments, commenting, deleting one's own comment, all replies, the official detail. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {

    @org.junit.After
    public void closeScreens() {
        SquareTestSupport.closeAll();
    }

    /**
     * Both values are set anew in signIn before every test and used by every helper below, so each
     * test works on its own dynamic.
     */
    private String token;
    private int dynamicId;

    @Before
    public void signIn() throws Exception {
        AppCompatActivity host = SquareTestSupport.open(AppCompatActivity.class, null);
        token = login(host, 1, false);
        // Each test gets its own new dynamic, so in every test the only comments present are those
        // that test saves.
        dynamicId = postDynamic(token, "detailPost", 0);
    }

    /**
     * Unchecked cast. The ordinary detail, official detail and more-comment screens are all
     * expected to hold a BasePageableFragment of FindCommentBean at find_detail_fy; any other
     * fragment there fails with a ClassCastException.
     */
    private static BasePageableFragment<FindCommentBean, ?> list(AppCompatActivity screen) {
        return (BasePageableFragment<FindCommentBean, ?>) screen.getSupportFragmentManager().findFragmentById(R.id.find_detail_fy);
    }

    /**
     * Linear search for the first item whose content equals the text exactly, skipping null
     * entries. A null result means "not listed", which the tests use both to wait for a comment to
     * appear and to wait for it to disappear.
     */
    private static FindCommentBean byContent(List<FindCommentBean> items, String content) {
        for (FindCommentBean b : items) if (b != null && content.equals(b.getContent())) return b;
        return null;
    }

    /**
     * Reads the comments straight from the server rather than from the screen: the
     * activityComment.recordList of this dynamic's detail response.
     */
    private JsonElement serverComments() throws Exception {
        return data("app-activity/new-detail?activityId=" + dynamicId, token, null).getAsJsonObject()
                .getAsJsonObject("activityComment").get("recordList");
    }

    /**
     * The JSON body is built by concatenation, so content must not contain quotes or backslashes.
     * pid and commentPid get the same value: 0 for a top-level comment, or a comment's id for a
     * reply. The id the server assigns is returned; for example the top comment's id is what its
     * replies get as pid.
     */
    private int saveComment(String content, int pid) throws Exception {
        return data("app-activity/save-comment", token, ("{\"activityId\":" + dynamicId + ",\"content\":\"" + content
                + "\",\"pid\":" + pid + ",\"commentPid\":" + pid + "}")).getAsJsonObject().get("id").getAsInt();
    }

    private AppCompatActivity openDetail(Class<? extends AppCompatActivity> screen) {
        // The detail screens take the dynamic's id in the activityId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("activityId", dynamicId);
        return SquareTestSupport.open(screen, intent);
    }

    @Test
    public void aCommentPostedOnTheDetailShowsInItsListAndOnTheServer() throws Exception {
        AppCompatActivity detail = openDetail(DynamicDetailActivity.class);
        // The list has to have loaded before commenting, so that the new comment's arrival can be
        // told apart from the first page load.
        waitFor(() -> !list(detail).getItems().isEmpty());
        click(detail.findViewById(R.id.go_comment));
        DynamicDialogInputFragment input = null;
        // The input dialog fragment is found by its type among the added fragments; if several
        // match, the last one wins.
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof DynamicDialogInputFragment) input = (DynamicDialogInputFragment) f;
        assertNotNull("the comment input opens", input);
        input.contentEdit.setText("nice post");
        click(input.publishView);
        waitFor(() -> byContent(list(detail).getItems(), "nice post") != null);
        // Since the dynamic is fresh, the server's first record can only be the comment just
        // posted.
        assertEquals("nice post", serverComments().getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void oneDeletesOwnCommentFromTheListAndTheServer() throws Exception {
        saveComment("delete me", 0);
        AppCompatActivity detail = openDetail(DynamicDetailActivity.class);
        waitFor(() -> byContent(list(detail).getItems(), "delete me") != null);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text containing the search string, ignoring case. The loop
        // then climbs from the first match to the nearest long-clickable ancestor, the row that
        // owns the long-press menu; if no ancestor is long-clickable, the cast fails once the
        // climb leaves the view tree.
        detail.findViewById(R.id.find_detail_fy).findViewsWithText(found, "delete me", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        // Idling lets the long-press menu dialog be shown before it is fetched. Item 0 of that
        // menu is expected to be the delete action.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> byContent(list(detail).getItems(), "delete me") == null);
        assertEquals(0, serverComments().getAsJsonArray().size());
    }

    /** A liked comment and a liked reply show their like counts on the official detail. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void likedCommentsShowTheirLikeCounts() throws Exception {
        // The reply uses the top comment's id as its pid. Each is then liked once by its own id,
        // so both rows should show a like count of 1.
        int top = saveComment("liked comment", 0);
        int reply = saveComment("liked reply", top);
        data("app-activity/save-like/" + top, token, null);
        data("app-activity/save-like/" + reply, token, null);
        AppCompatActivity detail = openDetail(OfficialDynamicDetailActivity.class);
        for (String content : new String[]{"liked comment", "liked reply"}) {
            // A fresh content value per pass is captured by the lambda. The tall screen qualifier
            // gives both rows room to be laid out, so both can be found as views.
            waitFor(() -> StartSupport.findText(detail.findViewById(R.id.find_detail_fy), content) != null);
            View row = StartSupport.findText(detail.findViewById(R.id.find_detail_fy), content);
            while (row.findViewById(R.id.comments_like_num) == null) row = (View) row.getParent();
            assertEquals(content, "1", ((android.widget.TextView) row.findViewById(R.id.comments_like_num)).getText().toString());
        }
    }

    @Test
    public void allRepliesToACommentListUnderIt() throws Exception {
        int top = saveComment("top comment", 0);
        // Three replies, each with the top comment's id as pid.
        for (int i = 1; i <= 3; i++) saveComment("reply " + i, top);
        // The more-comment screen receives a whole FindCommentBean in the bean extra rather than
        // an id. Only the id and content are set, and the top comment itself must appear in the
        // list alongside its replies.
        FindCommentBean bean = new FindCommentBean();
        bean.setId(top);
        bean.setContent("top comment");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicMoreCommentActivity.class).putExtra("bean", bean);
        AppCompatActivity more = SquareTestSupport.open(DynamicMoreCommentActivity.class, intent);
        waitFor(() -> byContent(list(more).getItems(), "reply 3") != null);
        assertNotNull(byContent(list(more).getItems(), "reply 1"));
        assertNotNull(byContent(list(more).getItems(), "top comment"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // the more-row below the header, the comment and two replies
    public void theOfficialDetailShowsTheDynamicAndItsCommentsAndItsMoreRowOpensAllReplies() throws Exception {
        int top = saveComment("butler comment", 0);
        for (int i = 1; i <= 3; i++) saveComment("butler reply " + i, top);
        AppCompatActivity detail = openDetail(OfficialDynamicDetailActivity.class);
        waitFor(() -> byContent(list(detail).getItems(), "butler comment") != null);
        // With three replies saved, the official detail shows a more row whose text carries that
        // count of 3, and the row is found by that exact text.
        waitFor(() -> StartSupport.findText(detail.findViewById(R.id.find_detail_fy), "共计3条评论") != null);
        click(StartSupport.findText(detail.findViewById(R.id.find_detail_fy), "共计3条评论"));
        // The tap only records the requested intent. The next screen is then opened from that same
        // intent, so it gets exactly the extras the detail put on it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OfficialDynamicMoreCommentActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity more = SquareTestSupport.open(OfficialDynamicMoreCommentActivity.class, next);
        waitFor(() -> StartSupport.findText(more.findViewById(R.id.find_detail_fy), "butler reply 3") != null);
    }
}
