/*
 * Runs the "me" tab's MineFragment inside a bare AppCompatActivity under Robolectric. StartSupport
 * signs users in and seeds server data, then each test checks what the tab shows and which
 * activity each row starts. Every test assigns its own host before calling openTab(), because
 * openTab() and next() both read that field. next() and classOf() turn the host's next started
 * Intent into a class, so assertions can compare classes. Activities the tab starts are then built
 * on their own to check their screens, and the later tests cover the VIP centre, the member page,
 * sign-out and account cancellation.
 */
package com.solnetec.lm.my;

import static com.solnetec.lm.StartSupport.call;
import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.detail;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.shows;
import static com.solnetec.lm.StartSupport.showsEveryRow;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.UserPrefs;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.message.service.chat.activity.ServiceChatActivity;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.my.dynamic.activity.PersonalDynamicActivity;
import com.solnetec.lm.my.lookmeandmylook.main.LookMeAndMyLookActivity;
import com.solnetec.lm.my.main.fragment.MineFragment;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.my.setting.main.activity.SettingActivity;
import com.solnetec.lm.my.vipcenter.activity.VipCenterActivity;
import com.solnetec.lm.splash.activity.SplashActivity;
import com.solnetec.lm.widget.ProgressWebViewWrap;
import com.solnetec.lm.widget.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "me" tab (MainActivity tab 4): summary, visitors, VIP, service chat and settings. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Assigned at the start of each test; openTab(), view() and next() all depend on it, so it
     * must be set before any of them runs.
     */
    private AppCompatActivity host;
    private MineFragment tab;

    /**
     * commitNow() attaches the fragment synchronously, so getView() can be used as soon as this
     * returns.
     */
    private void openTab() throws Exception {
        tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    /**
     * Looks up a view inside the attached fragment; it only works after openTab() has run.
     */
    private View view(int id) {
        return tab.getView().findViewById(id);
    }

    /**
     * Consumes the host's next started Intent. It returns null when nothing was started or the
     * Intent has no explicit component, so an assertEquals against a class then fails instead of
     * throwing.
     */
    private Class<?> next() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    /**
     * Resolves the component's class name to a Class. An unknown name becomes an AssertionError,
     * so the test fails without having to declare the checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void summaryShowsNameIdAndVisitorBadge() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The first token belongs to the visitor; the second login becomes the signed-in user
        // whose tab is opened.
        String visitor = login(host, 0, false);
        login(host, 1, false);
        // UserPrefs now holds the second login's identity, so me is that user's lmId. The visitor
        // then fetches this detail with their own token, and the badge below expects that to count
        // as one visit.
        String me = UserPrefs.getString2(UserPrefs.lmId, "");
        data("app-user/detail?lmId=" + me, visitor, null);
        openTab();
        String nickname = UserPrefs.getString2("nickname", "");
        // waitFor polls because the tab fills its views asynchronously; the expected name is the
        // one the last login stored in UserPrefs.
        waitFor(() -> ((TextView) view(R.id.user_name)).getText().toString().equals(nickname));
        waitFor(() -> "1".contentEquals(((TextView) view(R.id.see_me_num_tv)).getText()));
        assertEquals(View.VISIBLE, view(R.id.see_me_num_tv).getVisibility());
        assertEquals("立即开通", ((TextView) view(R.id.lm_vip_img)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone of 1080x1920
    public void whoViewedMeNeedsTheVipLevel() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 1, false);
        openTab();
        // Without the needed level, the visitors row starts the VIP prompt instead of the list.
        click(view(R.id.who_look_me_rl));
        assertEquals(VipDialogActivity.class, next());

        // a user that test code raised to the level sees the visitors, each row whole on the screen
        String visitor = login(host, 0, false);
        // Captured now because the later logins overwrite the nickname in UserPrefs.
        String visitorName = UserPrefs.getString2("nickname", "");
        String second = login(host, 0, false);
        // The viewer signs in last, so the lmId read from UserPrefs on the next two lines is the
        // viewer's. Each of the two earlier tokens then fetches that detail once.
        login(host, 1, true);
        data("app-user/detail?lmId=" + UserPrefs.getString2(UserPrefs.lmId, ""), visitor, null);
        data("app-user/detail?lmId=" + UserPrefs.getString2(UserPrefs.lmId, ""), second, null);
        // The same tab instance now starts the visitor list, so which screen opens follows the
        // user signed in at tap time, not at openTab().
        click(view(R.id.who_look_me_rl));
        assertEquals(LookMeAndMyLookActivity.class, next());
        // Built without the started Intent; the assertion above only checks that this activity was
        // the one started.
        LookMeAndMyLookActivity list = Robolectric.buildActivity(LookMeAndMyLookActivity.class).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), visitorName));
        // Every visitor row must be whole on the phone-size screen set by @Config.
        showsEveryRow(StartSupport.find(list.findViewById(R.id.look_me_container), RecyclerView.class));
        ImageView back = list.findViewById(R.id.back_image);
        assertNotNull("the back arrow draws", back.getDrawable());
        click(back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String other = login(host, 0, false);
        // Another user posts a dynamic first, so the personal list can be shown to leave other
        // users' posts out.
        data("app-activity/save", other, "{\"content\":\"theirs\",\"attachments\":[]}");
        String token = login(host, 1, false);
        data("app-activity/save", token, "{\"content\":\"mine\",\"attachments\":[]}");
        openTab();
        click(view(R.id.setting_rl));
        assertEquals(SettingActivity.class, next());
        click(view(R.id.lm_vip_rl));
        assertEquals(VipCenterActivity.class, next());
        click(view(R.id.dynamic_rl));
        // Read directly instead of through next(), because its isMine extra is also checked.
        Intent dynamic = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonalDynamicActivity.class, classOf(dynamic));
        assertTrue(dynamic.getBooleanExtra("isMine", false));
        // Built from the started Intent, so the isMine extra reaches the activity; the personal
        // title below depends on it.
        PersonalDynamicActivity mine = Robolectric.buildActivity(PersonalDynamicActivity.class, dynamic).setup().get();
        assertEquals("我的动态", ((TextView) mine.findViewById(R.id.personal_dynamic_title)).getText().toString());
        com.solnetec.lm.square.dynamic.list.fragment.DynamicListFragment list = (com.solnetec.lm.square.dynamic.list.fragment.DynamicListFragment)
                mine.getSupportFragmentManager().findFragmentById(R.id.personal_dynamic_container);
        // Waits for the asynchronous load. Exactly one item, with content "mine", shows the other
        // user's post was left out.
        waitFor(() -> !list.getItems().isEmpty());
        assertEquals(1, list.getItems().size()); // only my own dynamic
        assertEquals("mine", list.getItems().get(0).getContent());
        // online service and the WeChat verification request both go to the service chat
        click(view(R.id.on_line_service_rl));
        assertEquals(ServiceChatActivity.class, next());
        click(view(R.id.wechat_rz_rl));
        assertEquals(ServiceChatActivity.class, next());
    }

    @Test
    public void vipCentreOpensTheMemberPageAndAPurchaseStaysUnpaid() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 0, false);
        // This user has no membership, so the status line shows the not-yet-a-member text.
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        assertEquals("尚未开通会员", ((TextView) centre.findViewById(R.id.vip_center_status)).getText().toString());
        // the member tiers, each with the party videos
        androidx.viewpager.widget.ViewPager tiers = centre.findViewById(R.id.vip_center_vp);
        // The pager's adapter arrives asynchronously. The wait ends once there are three pages and
        // one of them shows the gold tier name.
        waitFor(() -> tiers.getAdapter() != null && tiers.getAdapter().getCount() == 3 && shows(tiers, "金牌VIP"));
        click(tiers.findViewById(R.id.video_one));
        // Read from centre's shadow rather than host's, because centre started the video.
        Intent video = shadowOf(centre).getNextStartedActivity();
        assertEquals(com.solnetec.lm.video.activity.VideoPlayActivity.class, classOf(video));
        assertEquals(app.net.ApiPaths.VIDEO_PARTY_1, video.getStringExtra("url"));
        click(centre.findViewById(R.id.vip_center_open));
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebActivity.class, classOf(page));

        // the member page asks the server after a payment: the billing stand-in never pays
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class,
                new Intent().putExtra("url", page.getStringExtra("url"))).setup().get();
        // The member page is built with the URL the centre passed to WebActivity; the next line
        // checks that the web view loaded exactly that URL.
        ProgressWebViewWrap web = member.findViewById(R.id.member_web_view);
        assertEquals(page.getStringExtra("url"), shadowOf(web.getWebView()).getLastLoadedUrl());
        // the page asks for the wall product through the bridge: nothing is bought
        web.loadWallProduct();
        waitFor(() -> shadowOf(web.getWebView()).getLastLoadedUrl().startsWith("javascript:wallProduct"));
        // the page gets the product as an object of its fields
        String sent = shadowOf(web.getWebView()).getLastLoadedUrl();
        // The payload sits between the first and last single quote of the javascript: URL and is
        // Base64 without line wraps; decoding it gives the JSON the page receives.
        String payload = new String(android.util.Base64.decode(sent.substring(sent.indexOf('\'') + 1, sent.lastIndexOf('\'')), android.util.Base64.NO_WRAP));
        // isWallPay stays 0 in all three places: the object the page gets, the server's user
        // record and UserPrefs, since no purchase completes.
        assertEquals(0, new org.json.JSONObject(payload).getJSONObject("product").getInt("isWallPay"));
        assertEquals(0, detail(token).get("isWallPay").getAsInt());
        assertFalse(UserPrefs.getInt2("isWallPay", 0) == 1);
    }

    @Test
    public void logOutClearsTheTokenAndReturnsToSplash() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The token is kept so the server can be asked afterwards whether it still returns user
        // data.
        String token = login(host, 1, false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.login_out));
        // Sign-out completes asynchronously, so the test waits for the finish before reading the
        // started splash Intent.
        waitFor(settings::isFinishing);
        assertEquals(SplashActivity.class, classOf(shadowOf(settings).getNextStartedActivity()));
        assertEquals("", UserPrefs.getString2("token", ""));
        // After sign-out the old token gets no user data back: the data element is either absent
        // or JSON null.
        com.google.gson.JsonElement after = call("app-user/detail", token).get("data");
        assertTrue(after == null || after.isJsonNull());
    }

    @Test
    public void cancellingTheAccountNeedsAReason() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 1, false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.cancel_account));
        RecyclerView reasons = settings.findViewById(R.id.cancel_account_rcy);
        // The cancellation reasons load asynchronously; three rows are expected.
        waitFor(() -> reasons.getAdapter().getItemCount() == 3);
        // Submitting with no reason chosen must leave the screen open.
        click(settings.findViewById(R.id.cancel_account_submit));
        assertFalse(settings.isFinishing());
        showsEveryRow(reasons);
        // Once the first reason is chosen, submit goes through and ends on the splash screen, as a
        // log-out does.
        click(reasons.getChildAt(0));
        click(settings.findViewById(R.id.cancel_account_submit));
        waitFor(settings::isFinishing);
        assertEquals(SplashActivity.class, classOf(shadowOf(settings).getNextStartedActivity()));
    }
}
