/*
 * A Robolectric test that saves a parsed UserDetail through UserPrefs, reads back the values
 * derived from it, and then checks that clear() removes the login data.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrovio.net.bean.UserDetail;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {
    /**
     * Written in Gson's lenient JSON, with unquoted keys and single quotes. It covers nested
     * level, images, authentication and anonymity objects.
     */
    private static final String DETAIL = "{lmId:'lm7',nickname:'Ann',gender:0,levelId:2,house:'CN_Shanghai_Pudong',complete:'80%',"
            + "images:[{pic:'http://img/a.png'}],level:{levelId:2,levelName:'VIP'},occupation:{id:3,occupation:'dev'},purpose:{id:1,purpose:'p'},"
            + "login:{lmId:'lm7',chatToken:'lm7@x'},loginInfo:{lmId:'lm7'},authentication:{wealthauth:{verified:1},vauth:{},educationalauth:{},"
            + "realmanauth:{verified:2},wechatauth:{}},anonymity:{id:5,anonymityName:'fox'}}";

    @Test
    public void savedUserDetailReadsBackAndClearLogsOut() {
        UserPrefs.saveBoolean("isLogin", true);
        UserPrefs.saveString("token", "t");
        UserPrefs.saveUserDetail(new Gson().fromJson(DETAIL, UserDetail.class));

        assertEquals("lm7", UserPrefs.getLmId2());
        assertEquals("Ann", UserPrefs.getNickname());
        // gender 0 is expected to read as male, and levelId 2 as VIP.
        assertTrue(UserPrefs.isMale());
        assertTrue(UserPrefs.isVip());
        // house is expected to keep only its final underscore-separated segment, so
        // CN_Shanghai_Pudong becomes Pudong.
        assertEquals("Pudong", UserPrefs.getString2("house", ""));
        // The head image is expected to be the pic of the first images entry.
        assertEquals("http://img/a.png", UserPrefs.getUserHeadImage());
        assertEquals("80%", UserPrefs.getString2(UserPrefs.complete, ""));
        // authentication.realmanauth.verified is expected to be saved under one flat int key.
        assertEquals(2, UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1));
        // A non-null anonymity object is expected to set this flag.
        assertTrue(UserPrefs.getBoolean2("isHaveAnonymity", false));

        UserPrefs.clear();
        // The default passed is true, so this assertion holds only if clear stores false rather
        // than just removing the key.
        assertFalse(UserPrefs.getBoolean2("isLogin", true));
        assertEquals("", UserPrefs.getString2("token", ""));
        assertEquals("", UserPrefs.getLmId2());
    }
}
