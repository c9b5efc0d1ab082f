/*
 * Drives the launcher activity under Robolectric through each of its start paths: a first start
 * that pages through the intro to the login layout and its two agreement links, a finished login
 * that goes to the main screen, a stored registration step that resumes the matching registration
 * screen or the paywall, a token the server refuses, and the signed-out-elsewhere notice. Each
 * test seeds UserPrefs before building SplashActivity, so the state the splash reads during setup
 * is already in place. Outcomes are mostly read from the intents the splash asks to start, not by
 * running those screens; the terms page is the one that is actually built.
 */
package com.solnetec.lm.splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.regist.login.activity.LoginRegistActivity;
import com.solnetec.lm.regist.paywall.main.activity.PayWallMainActivity;
import com.solnetec.lm.regist.tag.activity.RegistTagActivity;
import com.solnetec.lm.splash.activity.SplashActivity;
import com.solnetec.lm.util.AgreementSpan;
import com.solnetec.lm.widget.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.net.ApiPaths;
import app.permission.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: intro and agreements, auto-login with the stored token, resumed registration, forced logout. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        // the IP lookup goes to the server stand-in, and the permissions the splash asks for are granted
        ApiPaths.CITY_JSON_URL = TestServer.get().origin() + "/cityjson";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void firstStartShowsIntroThenLoginAndAgreements() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = splash.findViewById(R.id.splash_vp);
        // The pager is only inspected once it is visible. Its adapter must hold three pages, and
        // jumping straight to index 2, the last of them, without smooth scrolling is what the next
        // wait relies on to find the enter button.
        StartSupport.waitFor(() -> pager.getVisibility() == View.VISIBLE);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        StartSupport.waitFor(() -> splash.findViewById(R.id.splash_go_lm) != null);
        StartSupport.click(splash.findViewById(R.id.splash_go_lm));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_login_layout).getVisibility());

        TextView agreement = splash.findViewById(R.id.bottom_tv);
        // The agreement line is read as a Spanned, and every AgreementSpan over its whole length
        // is collected; exactly two must be found. The spans are clicked directly, so no touch
        // coordinates are involved: links[0] is expected to open the terms page and links[1] the
        // privacy policy.
        AgreementSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), AgreementSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        // waitForStarted yields the intent the splash asked for. Building WebActivity from it and
        // running setup checks the title that the page actually shows, not just that it was
        // requested.
        WebActivity terms = Robolectric.buildActivity(WebActivity.class,
                StartSupport.waitForStarted(splash, WebActivity.class)).setup().get();
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.web_activity_title)).getText().toString());
        links[1].onClick(agreement);
        // For the second link only the url extra is compared, against the privacy policy path.
        assertEquals(ApiPaths.PAY_PRIVACY_POLICY, StartSupport.waitForStarted(splash, WebActivity.class).getStringExtra("url"));

        StartSupport.click(splash.findViewById(R.id.splash_login_by_phone));
        StartSupport.waitForStarted(splash, LoginRegistActivity.class);
    }

    @Test
    public void storedTokenGoesStraightToMain() throws Exception {
        StartSupport.login("13900000101");
        // what an earlier, finished login left behind
        UserPrefs.saveBoolean("isLogin", true);
        // Together with the login, all four stored values (isLogin, dob, gender, isWallPay) are
        // written. This set is what the test expects to send the splash straight to MainActivity
        // with no intermediate screen.
        UserPrefs.saveString("dob", "1990-01-01");
        UserPrefs.saveInt("gender", 1);
        UserPrefs.saveInt("isWallPay", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartSupport.waitForStarted(splash, MainActivity.class);
    }

    @Test
    public void unfinishedRegistrationResumesAndPaywallHolds() throws Exception {
        StartSupport.login("13900000102");
        // Registration step 3 is expected to resume at the tag screen.
        UserPrefs.saveInt("registStep", 3);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartSupport.waitForStarted(splash, RegistTagActivity.class);

        // a man at the last step who has not paid lands on the paywall (the server answers isWallPay 0)
        UserPrefs.saveInt("registStep", 5);
        // Step 5 with gender 0 must land on the paywall. The -1 default in the check below makes a
        // missing key fail, so the 0 proves the server's answer was written back into the
        // preferences.
        UserPrefs.saveInt("gender", 0);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartSupport.waitForStarted(again, PayWallMainActivity.class);
        assertEquals(0, UserPrefs.getInt2("isWallPay", -1));
    }

    /** A1/A13: a stored token that the server refuses logs out to the splash; no registration step opens. */
    @Test
    public void refusedTokenEndsSignedOut() throws Exception {
        UserPrefs.saveBoolean("isLogin", true);
        UserPrefs.saveValue("token", (Object) "refused");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No screen is expected to open, so there is no condition to wait on; a fixed 4000 ms wait
        // gives the refused token time to be answered and handled.
        long until = System.currentTimeMillis() + 4000;
        StartSupport.waitFor(() -> System.currentTimeMillis() > until);
        List<String> started = new ArrayList<>();
        // Every requested intent is drained in order. An intent with no component is recorded by
        // its data URI, so the list shows explicit screens and deep links side by side, and
        // exactly one entry, the splash deep link, may be there.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(i.getComponent() != null ? i.getComponent().getClassName() : i.getData()));
        }
        assertEquals(List.of("lovemaker://splash"), started);
        assertFalse(UserPrefs.getBoolean2("isLogin", false));
    }

    @Test
    public void signedOutElsewhereShowsTheNoticeOnce() throws Exception {
        // Only the flag is seeded, with no login. The dialog must already be showing right after
        // setup, with no wait in between.
        UserPrefs.saveBoolean("is_Other_Client", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(texts(notice.getWindow().getDecorView()).contains("您的账号在其他的设备上登录，您被迫下线"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_login_layout).getVisibility());
        // Because the read uses a default of true, this only passes if the flag was written back
        // as false, which keeps the notice from appearing on the next start.
        assertFalse(UserPrefs.getBoolean2("is_Other_Client", true));
    }

    /**
     * Depth-first walk that appends each TextView's text plus a newline and recurses into every
     * ViewGroup child. A dialog's messages can then be matched with contains however deeply its
     * layout nests them; buttons and edits count too, since they are TextViews.
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }
}
