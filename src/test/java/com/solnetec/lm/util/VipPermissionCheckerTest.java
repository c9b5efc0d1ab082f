package com.solnetec.lm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belrovio.net.bean.AllPowerInfoBean;
import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.widget.dialog.NoRealManAuthDialog;
import com.solnetec.lm.widget.dialog.PublishEngagementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.permission.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The power gate (jobs.md §5.2): level, then real-person auth, then WeChat; the first unmet rule shows its prompt. */
@RunWith(RobolectricTestRunner.class)
public class VipPermissionCheckerTest {

    private Activity host;
    private VipPermissionChecker checker;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        checker = new VipPermissionChecker(host);
    }

    /** Saves a power the way PowerInfoCallback does with the POWER_INFO answer. */
    private static void power(String id, int isLimit, int level, int isAuth, int isWechat) {
        AllPowerInfoBean.PowerBean p = new AllPowerInfoBean.PowerBean();
        p.setIs_limit(isLimit);
        p.setLevel(level);
        p.setIs_auth(isAuth);
        p.setIs_wechat(isWechat);
        UserPrefs.savePowerInfo(id, p);
    }

    /** The user's prefs under the keys UserPrefs.saveUserDetail writes. */
    private static void user(int gender, int level, int realman, int wechat) {
        UserPrefs.saveInt("gender", gender);
        UserPrefs.saveInt("levelBeanLevel", level);
        UserPrefs.saveInt("authenticationBeanRealmanauthVerified", realman);
        UserPrefs.saveInt("authenticationBeanWechatauthVerified", wechat);
    }

    private void assertVipPrompt(int type, String clew) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VipDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
        assertEquals(clew, next.getStringExtra("typeClew"));
    }

    @Test
    public void eachUnmetRuleOpensItsPrompt() {
        // level below the required one: only the level prompt, though auth and WeChat are unmet too
        user(1, 2, 0, 0);
        power(VipPermissionChecker.power2001, 1, 3, 1, 1);
        assertFalse(checker.checkVipPermission(VipPermissionChecker.power2001));
        assertVipPrompt(1, VipPermissionChecker.power2001);
        assertNull(ShadowDialog.getLatestDialog());

        // level reached, real person not verified: a woman gets VipDialogActivity type 2 ...
        power(VipPermissionChecker.power2002, 1, 2, 1, 1);
        assertFalse(checker.checkVipPermission(VipPermissionChecker.power2002));
        assertVipPrompt(2, "");
        assertNull(ShadowDialog.getLatestDialog());

        // ... a man the real-person dialog
        user(0, 2, 2, 0);
        assertFalse(checker.checkVipPermission(VipPermissionChecker.power2002));
        assertNull(shadowOf(host).getNextStartedActivity());
        Dialog realPerson = ShadowDialog.getLatestDialog();
        assertTrue(realPerson instanceof NoRealManAuthDialog && realPerson.isShowing());

        // real person verified, WeChat not: the WeChat prompt
        user(0, 2, 1, 0);
        assertFalse(checker.checkVipPermission(VipPermissionChecker.power2002));
        assertNull(shadowOf(host).getNextStartedActivity());
        Dialog wechat = ShadowDialog.getLatestDialog();
        assertTrue(wechat instanceof PublishEngagementDialog && wechat.isShowing());
        assertEquals("完成微信认证可使用此功能", ((TextView) wechat.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void metRulesLetThePowerThrough() {
        // every rule set and met
        user(0, 5, 1, 1);
        power(VipPermissionChecker.power3001, 1, 5, 1, 1);
        assertTrue(checker.checkVipPermission(VipPermissionChecker.power3001));
        // a power whose info was never loaded has no gate
        user(1, -1, 0, 0);
        assertTrue(checker.checkVipPermission(VipPermissionChecker.power4003));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
