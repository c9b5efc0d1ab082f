/*
 * Checks how UrlUtils builds the level and member page URLs from stored user prefs, and where it
 * opens the pay pages. The first test reads the URLs with nothing stored and then after storing
 * gender, level, expiry and area code, so a value that is not stored falls back to its default.
 * The second test checks isTrustedHost and then records, on a plain activity, the WebActivity
 * intents that openProductPage and openMemberPage start.
 */
package com.solnetec.lm.util;

import android.app.Activity;
import android.content.Intent;

import com.solnetec.lm.widget.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.ApiPaths;
import app.permission.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member and level pages (jobs.md §5.5). */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    /**
     * With gender 0 the page path switches from "female" to "male", and each stored value replaces
     * its default in the query.
     */
    @Test
    public void levelAndMemberUrlsCarryTheUsersGenderAndLevel() {
        // nothing stored yet: female page, level 1, no expiry, no area code
        assertEquals(ApiPaths.PAY_VIP_H5 + "female?lv_id=1&exprity_date=0&areaCode=-1", UrlUtils.buildLevelUrl());
        // Without a stored level the member URL uses lvid=-1, while the level URL above uses
        // lv_id=1; a null member id becomes "noMemberId".
        assertEquals(ApiPaths.PAY_INTRODUCE_H5 + "female?memberId=noMemberId&lvid=-1&module_type=" + UrlUtils.typeCode7001,
                UrlUtils.buildMemberUrl(null, UrlUtils.typeCode7001));

        UserPrefs.saveInt("gender", 0);
        UserPrefs.saveInt("levelId", 3);
        UserPrefs.saveValue("levelBeanExpiryDate", 30); // as MyFragment stores the level push
        UserPrefs.saveString("loginBeanAreaNumber", "86");
        assertEquals(ApiPaths.PAY_VIP_H5 + "male?lv_id=3&exprity_date=30&areaCode=86", UrlUtils.buildLevelUrl());
        assertEquals(ApiPaths.PAY_INTRODUCE_H5 + "male?memberId=L7&lvid=3&module_type=" + UrlUtils.MEMBER_TYPE,
                UrlUtils.buildMemberUrl("L7", UrlUtils.MEMBER_TYPE));
    }

    @Test
    public void onlyTrustedHostsOpenInTheMemberScreen() {
        // isTrustedHost accepts the two listed hosts and rejects PAY_REFUND and any other host.
        assertTrue(UrlUtils.isTrustedHost("https://www.matchsite.example/pay"));
        assertTrue(UrlUtils.isTrustedHost("https://circleapp.example/vip"));
        assertFalse(UrlUtils.isTrustedHost(ApiPaths.PAY_REFUND));
        assertFalse(UrlUtils.isTrustedHost("https://other.example/pay"));

        // the pay pages are on an untrusted host, so they open in the plain web screen
        UserPrefs.saveString(UserPrefs.lmId, "L7");
        // A plain activity whose shadow records the intents started from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlUtils.openProductPage(host, "p1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The product page is PAY_ANDROID with the stored lmId and the product id as query
        // parameters.
        assertEquals(ApiPaths.PAY_ANDROID + "?lmId=L7&productId=p1", next.getStringExtra("url"));
        UrlUtils.openMemberPage(host);
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The member page is PAY_REFUND with only the lmId.
        assertEquals(ApiPaths.PAY_REFUND + "?lmId=L7", next.getStringExtra("url"));
    }
}
