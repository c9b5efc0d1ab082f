/*
 * Drives the square tab of the app against the test server under Robolectric: each test signs in
 * user 1 on a plain host activity, posts dynamics through the server API, then attaches a fresh
 * SquareFragment and reads its pages' item lists. Because pages load asynchronously, tests poll
 * with waitFor until the expected rows arrive, and only then click views and inspect the intents
 * recorded by the host's shadow. Tests then cover likes, the official page, topics, the item menu,
 * video and photo preview. Posts must be made before openTab so that the first load already
 * includes them; every screen opened here is destroyed after each test.
 */
package com.solnetec.lm.square;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.square.SquareTestSupport.postDynamic;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.square.dynamic.list.fragment.DynamicListFragment;
import com.solnetec.lm.square.main.fragment.SquareFragment;
import com.solnetec.lm.square.officialdynamic.list.fragment.OfficialDynamicListFragment;
import com.solnetec.lm.square.topic.activity.TopicDetailsActivity;
import com.solnetec.lm.square.topic.fragment.TopicListFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The square tab (MainActivity tab 2): the hot feed, likes, the official feed and the topics. */
@RunWith(RobolectricTestRunner.class)
public class SquareTabTest {

    /**
     * Runs after every test so that screens a test opened cannot react to events from a later
     * test.
     */
    @org.junit.After
    public void closeScreens() {
        SquareTestSupport.closeAll();
    }

    /**
     * Plain activity built in signIn; its shadow records every activity the square pages start,
     * since they start them through it.
     */
    private AppCompatActivity host;
    /**
     * Set only by openTab, so page() must not be called before it.
     */
    private SquareFragment tab;
    /**
     * Session token of the signed-in user; postDynamic uses it to post as that user.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        // A null intent gives a plain host with no extras.
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        token = login(host, 1, false);
    }

    /**
     * Must run after the test's posts: the feed loads once when attached, so later posts would not
     * appear without a refresh.
     */
    private void openTab() {
        tab = new SquareFragment();
        // commitNow attaches the fragment synchronously, so its view and pager exist when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs work queued on the main looper, such as the pager creating its page fragments,
        // before the test reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Looks among the tab's child fragments, where the pager's pages live; it fails fast with the
     * page's name instead of returning null.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Returns the first item whose content equals the text, or null; tests append
     * System.nanoTime() to their text so a match is the post they just made and not one left on
     * the server.
     */
    private static FindListChildBean byContent(List<FindListChildBean> items, String content) {
        for (FindListChildBean b : items) if (content.equals(b.getContent())) return b;
        return null;
    }

    @Test
    public void hotFeedShowsTheNewestDynamicFirst() throws Exception {
        // Posted in this order so that "newest" has the later creation; the assertion below
        // expects it at index 0.
        postDynamic(token, "older", 0);
        postDynamic(token, "newest", 0);
        openTab();
        DynamicListFragment feed = page(DynamicListFragment.class);
        // Waits for the older post instead of the newer one, so both posts are in the list before
        // the order is checked.
        waitFor(() -> byContent(feed.getItems(), "older") != null);
        assertEquals("newest", feed.getItems().get(0).getContent());
        assertEquals(1, feed.getItems().get(0).getMark());
    }

    @Test
    public void likeThenUnlikeTogglesTheCountHereAndOnTheServer() throws Exception {
        // A unique text keeps posts left by earlier runs on the shared server from matching.
        String content = "likeMe" + System.nanoTime();
        int id = postDynamic(token, content, 0);
        openTab();
        DynamicListFragment feed = page(DynamicListFragment.class);
        waitFor(() -> byContent(feed.getItems(), content) != null);
        // findViewById returns the first match in the list, which is the row of this post because
        // the newest dynamic comes first.
        View likeRow = feed.getView().findViewById(R.id.attention_like_ly);
        click(likeRow);
        // Waits because the count changes only after the like request answers.
        waitFor(() -> byContent(feed.getItems(), content).getThumbsUpNum() == 1);
        // getIsThumbsUp is read through Number, so the check holds whether the value is boxed as
        // an integer or a double.
        assertEquals(1.0, ((Number) byContent(feed.getItems(), content).getIsThumbsUp()).doubleValue(), 0);
        // Checks the server too: its detail for this id must report one like, not only the local
        // row.
        assertEquals(1, StartSupport.data("app-activity/new-detail?activityId=" + id, token, null)
                .getAsJsonObject().getAsJsonObject("activityDetail").get("thumbsUpNum").getAsInt());
        // A second click on the same row removes the like, so the count returns to 0.
        click(likeRow);
        waitFor(() -> byContent(feed.getItems(), content).getThumbsUpNum() == 0);
    }

    @Test
    public void officialPageListsTheButlersDynamicsOpensTheirDetailAndPublishIsOfferedOnlyOnFeedAndSecretChats() throws Exception {
        // A post by an ordinary user; the loop below proves the official page leaves it out.
        postDynamic(token, "notButler", 0);
        openTab();
        ViewPager pager = tab.getView().findViewById(R.id.square_vp);
        // The pager holds four pages, and index 1 is titled "管家动态".
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("管家动态", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        // Lets the pager create the selected page before page() looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        OfficialDynamicListFragment official = page(OfficialDynamicListFragment.class);
        waitFor(() -> !official.getItems().isEmpty());
        // Every item on the official page must come from ChatUtils.serviceUserId.
        for (FindListChildBean b : official.getItems()) assertEquals(com.solnetec.lm.util.ChatUtils.serviceUserId, b.getLmId());
        // The list may hold items before any row is bound, so this waits for a row view.
        waitFor(() -> official.getView().findViewById(R.id.find_root) != null);
        click(official.getView().findViewById(R.id.find_root));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(com.solnetec.lm.square.officialdynamic.detail.activity.OfficialDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row clicked is the first one, so the detail intent must carry the id of item 0.
        assertEquals(official.getItems().get(0).getId(), detail.getIntExtra("activityId", -1));
        View publish = tab.getView().findViewById(R.id.publish);
        // On page 1 the publish button is invisible; on page 2 it is visible again.
        assertEquals(View.INVISIBLE, publish.getVisibility());
        pager.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, publish.getVisibility());
    }

    @Test
    public void topicsListFromTheServerAndOpenTheirDynamics() throws Exception {
        // Posts under hashtag id 2, which the topic at index 1 is expected to carry.
        postDynamic(token, "topicPost", 2);
        openTab();
        TopicListFragment topics = page(TopicListFragment.class);
        // Marks the page visible, as the pager does when it is selected, before waiting for its
        // items.
        topics.setUserVisibleHint(true);
        // The server is expected to return exactly three topics.
        waitFor(() -> topics.getItems().size() == 3);
        assertEquals("#美食日记", topics.getItems().get(1).getHashtag());
        // At least 1 because the post above was made under this topic; earlier runs may have added
        // more.
        assertTrue(topics.getItems().get(1).getActivityNum() >= 1);
        View row = findRow(topics.getView(), "#美食日记");
        click(row);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Opening the row passes the topic's id, 2, as "hashtagId".
        assertEquals(2, next.getIntExtra("hashtagId", -1));
        // Starts the detail screen with the recorded intent, as the system would, and keeps it for
        // closing after the test.
        TopicDetailsActivity detail = SquareTestSupport.open(TopicDetailsActivity.class, next);
        DynamicListFragment list = (DynamicListFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl);
        waitFor(() -> byContent(list.getItems(), "topicPost") != null);
        // the topic header row (mark 4) comes first, then only dynamics of that topic
        assertEquals(4, list.getItems().get(0).getMark());
        // subList(1, ...) skips the header row; every other row must belong to hashtag 2.
        for (FindListChildBean b : list.getItems().subList(1, list.getItems().size())) assertEquals(2, b.getHashtagId());
    }

    @Test
    public void aDynamicsMenuSharesItAndOffersAReportThatOpensTheComplaintScreen() throws Exception {
        String content = "share" + System.nanoTime();
        int id = postDynamic(token, content, 0);
        openTab();
        DynamicListFragment feed = page(DynamicListFragment.class);
        waitFor(() -> byContent(feed.getItems(), content) != null);
        // Checks that the more button has a drawable before clicking it.
        assertNotNull("the more button draws", ((ImageView) feed.getView().findViewById(R.id.more_img)).getDrawable());
        click(feed.getView().findViewById(R.id.more_img));
        // The menu is the latest dialog shown; its share button starts a chooser.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.share));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, whose text is the dynamic's
        // content.
        assertEquals(content, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Opens the menu again, because sharing closed the first one.
        click(feed.getView().findViewById(R.id.more_img));
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.report));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(com.solnetec.lm.complaint.activity.ComplaintActivity.class.getName(), next.getComponent().getClassName());
        // The complaint screen gets the dynamic's id as a string in "respondent".
        assertEquals(String.valueOf(id), next.getStringExtra("respondent"));
    }

    @Test
    public void aVideoDynamicPlaysFromTheStorageHost() throws Exception {
        String content = "video" + System.nanoTime();
        // Posted directly instead of through postDynamic so it can carry attachments: a .jpg with
        // fileType 0 and an .mp4 with fileType 1 under the same content.
        StartSupport.data("app-activity/save", token, ("{\"content\":\"" + content
                + "\",\"attachments\":[{\"type\":2,\"fileType\":0,\"filePath\":\"lm_pro/activity/v1.jpg\"},"
                + "{\"type\":2,\"fileType\":1,\"filePath\":\"lm_pro/activity/video/v1.mp4\"}]}"));
        openTab();
        DynamicListFragment feed = page(DynamicListFragment.class);
        waitFor(() -> byContent(feed.getItems(), content) != null);
        // Clicking the video's image opens the player, not the photo preview.
        click(feed.getView().findViewById(R.id.find_item_video_image));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(com.solnetec.lm.video.activity.VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        // The video URL has the same port as API_BASE_URL, so the file is served by the same test
        // server.
        assertEquals(android.net.Uri.parse(app.core.AppConfig.API_BASE_URL).getPort(), android.net.Uri.parse(url).getPort());
        // The URL ends with "/oss/" plus the stored filePath of the .mp4.
        assertTrue(url.endsWith("/oss/lm_pro/activity/video/v1.mp4"));
        // Starts the player with the recorded intent to check that it sets up with that URL.
        SquareTestSupport.open(com.solnetec.lm.video.activity.VideoPlayActivity.class, next);
    }

    @Test
    public void thePhotoPreviewPagesThroughADynamicsPhotos() throws Exception {
        // Built locally without the server; the preview only needs the bean passed in its intent.
        FindListChildBean bean = new FindListChildBean();
        bean.setLmId("other");
        bean.getImageUrls().add(new com.belrovio.net.bean.PictureInfo("lm_pro/activity/p1.jpg"));
        bean.getImageUrls().add(new com.belrovio.net.bean.PictureInfo("lm_pro/activity/p2.jpg"));
        // mIndex 1 asks the preview to open on the second photo.
        Intent intent = new Intent(host, com.solnetec.lm.square.dynamic.perview.activity.PerViewActivity.class)
                .putExtra("mIndex", 1).putExtra("isLike", 0).putExtra("bean", bean);
        android.app.Activity preview = SquareTestSupport.open(com.solnetec.lm.square.dynamic.perview.activity.PerViewActivity.class, intent);
        ViewPager pager = preview.findViewById(R.id.preview_photos_vp);
        // One page per image URL, and the current page is the requested index.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /** The row whose title text is the given topic. */
    private static View findRow(View root, String title) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case.
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no row " + title);
        // Returns the parent of the first matching text view, which the test clicks as the topic's
        // row.
        return (View) found.get(0).getParent();
    }
}
