package com.solnetec.lm.personaldetails.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.StartSupport.Account;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.dialog.UserHelloDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1-C5 and C7: another member's profile, following, chat and WeChat requests, photos, hello from a card. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsActivityTest {
    private static Account man, woman;
    private static String womanMemberId;

    @Before
    public void setUp() {
        if (man == null) {
            man = StartSupport.register(Map.of("gender", 0, "nickname", "阿华", "dob", "1988/2/2"));
            woman = StartSupport.register(Map.of("gender", 1, "nickname", "小雪", "dob", "1996/8/30", "height", 168,
                    "content", "喜欢旅行", "imageParams", List.of(Map.of("pic", "lm_pro/profile/x1.jpg"), Map.of("pic", "lm_pro/profile/x2.jpg")),
                    "userTagParam", List.of(Map.of("tag", "爱旅行", "name", "爱旅行", "source", 0))));
            StartSupport.data("app-answer/save", woman.token, Map.of("questionId", 1, "answer", "去海边"));
            womanMemberId = StartSupport.detail(woman.token).get("memberId").getAsString();
        }
        StartSupport.signIn(man);
    }

    private static PersonalDetailsActivity open(String lmId) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra("lmId", lmId);
        PersonalDetailsActivity a = Robolectric.buildActivity(PersonalDetailsActivity.class, it).setup().get();
        StartSupport.waitFor(() -> "小雪".contentEquals(((TextView) a.findViewById(R.id.personal_details_nick_name)).getText()));
        return a;
    }

    /** A new man that test code raised to this member level id (-1: basic), signed in with the power rules loaded; his token. */
    private static String manAt(int levelId) {
        return StartSupport.login(Robolectric.buildActivity(Activity.class).setup().get(), 0, levelId);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** C1: the speed-dating row's profile shows the photos, the info line, the basic details, tags and answers. */
    @Test
    public void profileShowsPhotosInfoTagsAndAnswers() {
        PersonalDetailsActivity a = open(woman.lmId);
        assertEquals(2, a.imagePaths.size());
        String info = ((TextView) a.findViewById(R.id.personal_details_gender_sex_house_id)).getText().toString();
        assertTrue(info, info.startsWith("女 | ") && info.endsWith("ID:" + womanMemberId));
        RecyclerView details = a.findViewById(R.id.details_main_rcy);
        StartSupport.waitFor(() -> details.getAdapter() != null && details.getChildCount() == 4);
        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "168cm") && shows(root, "爱旅行") && shows(root, "去海边") && shows(root, "理想的周末怎么过？"));
    }

    /** C2: the follow icon shows for male level-9 members only; a tap follows on the server and flips the icon, a second unfollows. */
    @Test
    public void followReachesTheServerAndFlipsTheIcon() {
        View icon = open(woman.lmId).findViewById(R.id.personal_details_attention_image);
        assertEquals(View.GONE, icon.getVisibility());

        String token = manAt(9);
        PersonalDetailsActivity a = open(woman.lmId);
        android.widget.ImageView follow = a.findViewById(R.id.personal_details_attention_image);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(R.drawable.no_attention_image, shadowOf(follow.getDrawable()).getCreatedFromResId());
        StartSupport.click(follow);
        StartSupport.waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.attention_image);
        assertEquals(true, StartSupport.data("app-user/detail", token, Map.of("lmId", woman.lmId)).getAsJsonObject().get("isLike").getAsBoolean());
        StartSupport.click(follow);
        StartSupport.waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.no_attention_image);
        assertEquals(false, StartSupport.data("app-user/detail", token, Map.of("lmId", woman.lmId)).getAsJsonObject().get("isLike").getAsBoolean());
    }

    /** C3: "help me date her" is closed to a basic user (the member prompt) and opens her member-only page for a member. */
    @Test
    public void helpMeDateOpensHerMemberPage() {
        manAt(-1);
        PersonalDetailsActivity basic = open(woman.lmId);
        StartSupport.click(basic.findViewById(R.id.personal_details_help_me_yue_ta));
        assertEquals(VipDialogActivity.class.getName(), shadowOf(basic).getNextStartedActivity().getComponent().getClassName());

        manAt(9);
        PersonalDetailsActivity a = open(woman.lmId);
        StartSupport.click(a.findViewById(R.id.personal_details_help_me_yue_ta));
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.contains("memberId=" + womanMemberId) && url.contains("module_type=" + UrlUtils.typeCode7003));
    }

    /** C4: the WeChat button shows for male members of levels 5/7/8 (not the club level 9); it asks the service rep in the IM chat. */
    @Test
    public void wechatRequestGoesToTheServiceRep() {
        manAt(9);
        assertEquals(View.GONE, open(woman.lmId).findViewById(R.id.personal_details_get_wechat).getVisibility());
        manAt(5);
        PersonalDetailsActivity a = open(woman.lmId);
        View wechat = a.findViewById(R.id.personal_details_get_wechat);
        assertEquals(View.VISIBLE, wechat.getVisibility());
        StartSupport.click(wechat);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("service1", chat.getStringExtra("targetId"));
    }

    /** C5: a tap on a banner photo opens the full-screen viewer on her photos; a tap on the photo closes it. */
    @Test
    public void bannerPhotoOpensTheViewer() {
        PersonalDetailsActivity a = open(woman.lmId);
        ViewPager pages = StartSupport.find(a.findViewById(R.id.top_banner), ViewPager.class);
        StartSupport.waitFor(() -> pages.getChildCount() > 0);
        StartSupport.click(pages.getChildAt(0));
        Intent it = shadowOf(a).getNextStartedActivity();
        ShowPhotosAnimActivity viewer = Robolectric.buildActivity(ShowPhotosAnimActivity.class, it).setup().get();
        ViewPager photos = viewer.findViewById(R.id.show_photos_ivp);
        assertEquals(2, photos.getAdapter().getCount());
        StartSupport.waitFor(() -> viewer.findViewById(R.id.default_zpv) != null);
        StartSupport.tap(viewer.findViewById(R.id.default_zpv));
        StartSupport.waitFor(viewer::isFinishing);
    }

    /** C7: hello from an IM user card makes the two friends on the server, opens the chat, and her profile then offers "send message". */
    @Test
    public void helloFromUserCardMakesFriends() {
        Account other = StartSupport.register(Map.of("gender", 1, "nickname", "小雪"));
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        new UserHelloDialog(chat, other.lmId, "小雪");
        android.app.Dialog hello = ShadowDialog.getLatestDialog();
        assertTrue(hello.isShowing());
        StartSupport.click(hello.findViewById(R.id.confirm));
        StartSupport.waitFor(() -> !hello.isShowing());
        assertEquals(other.lmId, shadowOf(chat).getNextStartedActivity().getStringExtra("targetId"));
        assertEquals("1", StartSupport.data("app-ryuser/get-relation", man.token, Map.of("friendId", other.lmId)).getAsJsonObject().get("relationshipStatus").getAsString());
        PersonalDetailsActivity a = open(other.lmId);
        assertEquals(View.VISIBLE, a.findViewById(R.id.personal_details_send_msg).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.personal_details_help_me_yue_ta).getVisibility());
    }
}
