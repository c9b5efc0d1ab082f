/*
 * Checks MainActivity under Robolectric: each test logs in a number through StartSupport, seeds
 * UserPrefs where routing reads it, builds the activity, and asserts on the tab pager, the prefs
 * and the intents it starts.
 */
package com.solnetec.lm.main;

import android.content.Intent;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.splash.activity.SplashActivity;
import com.solnetec.lm.widget.IndexViewPager;
import com.solnetec.lm.widget.TabPageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.permission.UserPrefs;
import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: five tabs, tab switching, push routing, and the return to Splash when IM signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fiveTabsSwitch() throws Exception {
        StartSupport.login("13900000401");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabPageIndicator tabs = main.findViewById(R.id.main_indicator);
        IndexViewPager pager = main.findViewById(R.id.main_index_viewpager);
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());
        // The pager opens on index 1, not 0.
        assertEquals(1, pager.getCurrentItem());
        // A tap on indicator child 3 must move the pager to page 3 and mark that tab selected.
        StartSupport.click(tabs.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
    }

    @Test
    public void pushOpensTheMessagesTab() throws Exception {
        StartSupport.login("13900000403");
        // left by ChatReceiver when a chat push was tapped
        UserPrefs.saveBoolean(UserPrefs.isFormPush, true);
        UserPrefs.saveString(UserPrefs.pushModuleType, "1014");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the push flag set and module type 1014, the pager lands on index 3, the messages
        // tab.
        assertEquals(3, ((IndexViewPager) main.findViewById(R.id.main_index_viewpager)).getCurrentItem());
        // The default passed is true, so this only passes if the flag was written back as false
        // after routing, not merely left unset.
        assertFalse(UserPrefs.getBoolean2(UserPrefs.isFormPush, true));
    }

    @Test
    public void imSignOutReturnsToSplash() throws Exception {
        StartSupport.login("13900000402");
        // Set to true first, so the later false proves the sign-out cleared it.
        UserPrefs.saveBoolean("isLogin", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Connects with the stored chat token, or an empty token if none was saved.
        RongIM.connect(UserPrefs.getString2("chatToken", ""), null);
        // the account logged in on another device
        RongIM.getInstance().logout();
        // The pause and resume cycle makes the activity notice the IM sign-out.
        controller.pause().resume();
        Intent splash = StartSupport.waitForStarted(controller.get(), SplashActivity.class);
        // CLEAR_TASK is tested by mask, so other flags may be set as well.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Splash then shows the forced-logout notice (SplashTest)
        assertTrue(UserPrefs.getBoolean2("is_Other_Client", false));
        assertFalse(UserPrefs.getBoolean2("isLogin", true));
    }
}
