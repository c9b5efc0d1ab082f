/*
 * Drives LoginRegistActivity and the screens it opens through Robolectric, against TestServer,
 * which issues SMS codes and answers the app's requests. Each test builds a fresh activity with
 * setup(), types into its fields and clicks through StartSupport.click. It then waits with
 * StartSupport.waitFor or waitForStarted, because the server's answers arrive asynchronously.
 * Accounts are prepared over the API with StartSupport.login, call and data, and the saved token
 * is then blanked so the screen starts with no session. Tests that pick a phone each use a
 * different number.
 */
package com.solnetec.lm.regist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.login.choosecountry.activity.ChooseCountryActivity;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.my.setting.forgetpwd.activity.ForgetPwdActivity;
import com.solnetec.lm.regist.login.activity.LoginRegistActivity;
import com.solnetec.lm.regist.paywall.main.activity.PayWallMainActivity;
import com.solnetec.lm.regist.sexandage.activity.SexAndAgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.permission.Md5Util;
import app.permission.UserPrefs;

import java.util.Map;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login and registration by phone: SMS code, password, area code, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegistTest {

    @Test
    public void newPhoneLogsInWithTheSmsCode() throws Exception {
        TestServer.get(); // the API server stand-in listens before the first request
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready before the first click.
        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        // The phone field is still empty here, so confirming must stop at the activity's own check
        // with a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String phone = "13900000201";
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        StartSupport.click(login.findViewById(R.id.get_sms));
        // Requesting a code is asynchronous; polling the server's code for this phone both waits
        // for the request and supplies the code to type.
        StartSupport.waitFor(() -> TestServer.get().smsCode(phone) != null);
        assertTrue(((TextView) login.findViewById(R.id.get_sms)).getText().toString().startsWith("已发送"));

        EditText code = login.findViewById(R.id.sms_ed);
        // A leading x makes the entry differ from the real code whatever that code is, so the
        // server must reject it.
        code.setText("x" + TestServer.get().smsCode(phone));
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        // The rejection comes back from the server, hence a wait on the toast rather than an
        // immediate assertion.
        StartSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(TestServer.get().smsCode(phone));
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        // a new account has no gender and birthday yet: registration starts
        StartSupport.waitForStarted(login, SexAndAgeActivity.class);
        // A successful login leaves a token in UserPrefs; the empty default is what getString2
        // returns when none was saved.
        assertNotEquals("", UserPrefs.getString2("token", ""));
    }

    @Test
    public void passwordLogin() throws Exception {
        String phone = "13900000202";
        String token = StartSupport.login(phone);
        // The password is stored as the MD5 of the plain text that is typed on the screen below.
        StartSupport.call("app-login/modify-password?password=" + Md5Util.md5("secret123"), token);
        // Blanking the token drops the session that login created, so the screen has to obtain its
        // own.
        UserPrefs.saveValue("token", (Object) "");

        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        // Checking the visibility proves the toggle switched the form to password mode before the
        // field is used.
        StartSupport.click(login.findViewById(R.id.sms_or_pwd_tv));
        assertEquals(View.VISIBLE, login.findViewById(R.id.pwd_ed).getVisibility());
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        EditText pwd = login.findViewById(R.id.pwd_ed);
        // Five characters is below the length the toast asks for, so the local check fires.
        pwd.setText("short");
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        assertEquals("请输入8位数密码", ShadowToast.getTextOfLatestToast());

        pwd.setText("secret123");
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        // The account has no gender or birthday yet, so even a password login continues into the
        // first registration step.
        StartSupport.waitForStarted(login, SexAndAgeActivity.class);
    }

    /** A12: an unpaid man who finished registration logs in again: the paywall holds; once paid he gets in. */
    @Test
    public void loginAgainKeepsThePaywallUntilPaid() throws Exception {
        StartSupport.Account man = StartSupport.register(Map.of("gender", 0, "dob", "1990/1/1", "purposeId", 1, "characteristicId", 1));
        // A registered man who has not paid lands on the paywall instead of the main screen.
        StartSupport.waitForStarted(loginByCode(man.phone), PayWallMainActivity.class);
        TestServer.get().setPaid(man.phone);
        // Clearing UserPrefs wipes the first login's token and saved values, so the second login
        // starts with nothing stored on the device.
        UserPrefs.clear();
        StartSupport.waitForStarted(loginByCode(man.phone), MainActivity.class);
    }

    /**
     * Logs in through the SMS form and returns without waiting for the outcome, so each caller
     * waits for the screen or dialog it expects. The code seen before the request is compared with
     * the current one, so a code left from an earlier login is never typed. Objects.equals copes
     * with a phone that has no code yet, where before is null.
     */
    private static LoginRegistActivity loginByCode(String phone) {
        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        String before = TestServer.get().smsCode(phone);
        StartSupport.click(login.findViewById(R.id.get_sms));
        StartSupport.waitFor(() -> !Objects.equals(TestServer.get().smsCode(phone), before));
        ((EditText) login.findViewById(R.id.sms_ed)).setText(TestServer.get().smsCode(phone));
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        return login;
    }

    /** G16: a cancelled account's next login offers to revoke the cancellation; "是" revokes it and the login goes on. */
    @Test
    public void cancelledAccountRevokesAtLogin() throws Exception {
        String phone = "13900000204";
        String token = StartSupport.login(phone);
        StartSupport.call("app-login/modify-password?password=" + Md5Util.md5("secret123"), token);
        StartSupport.data("app-login/cancellation", token, null);
        UserPrefs.saveValue("token", (Object) "");

        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        StartSupport.click(login.findViewById(R.id.sms_or_pwd_tv));
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_ed)).setText("secret123");
        StartSupport.click(login.findViewById(R.id.confirm_tv));
        // The revoke offer appears only after the server answers the login, so this waits for a
        // dialog carrying the positive button.
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive) != null);
        TextView revoke = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive);
        assertEquals("是", revoke.getText().toString());
        StartSupport.click(revoke);
        StartSupport.waitForStarted(login, SexAndAgeActivity.class);
        assertEquals("撤销注销成功", ShadowToast.getTextOfLatestToast());
    }

    /** The SMS login of a cancelled account: the code is sent as to any account (no picture check) and the login offers the revoke. */
    @Test
    public void cancelledAccountRevokesAtSmsLogin() throws Exception {
        String phone = "13900000205";
        // The account is created and then cancelled with its fresh token, so it is cancelled
        // without ever having set a password.
        StartSupport.data("app-login/cancellation", StartSupport.login(phone), null);
        UserPrefs.saveValue("token", (Object) "");

        loginByCode(phone);
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive) != null);
        // Every dialog shown in this test is checked, not only the latest, so a picture check
        // shown earlier would still fail it.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertNull(shown.findViewById(R.id.code_view_edit));
    }

    @Test
    public void chosenCountryGivesTheAreaCode() throws Exception {
        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        StartSupport.click(login.findViewById(R.id.choose_address_ly));
        // The chooser is started for a result; this intent is reused both to build the chooser and
        // to pair with its reply.
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ChooseCountryActivity.class.getName(), open.getComponent().getClassName());

        ChooseCountryActivity chooser = Robolectric.buildActivity(ChooseCountryActivity.class, open).setup().get();
        RecyclerView list = chooser.findViewById(R.id.choose_country_rcy);
        // Rows load asynchronously; at least five must be laid out before the fifth, index 4, can
        // be clicked.
        StartSupport.waitFor(() -> list.getChildCount() > 4);
        StartSupport.click(list.getChildAt(4)); // 美国 +1
        Intent result = shadowOf(chooser).getResultIntent();
        assertTrue(chooser.isFinishing());

        // The reply is delivered by hand, paired with the intent that requested it, and reaches
        // the login screen's result handling.
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals("+1", ((TextView) login.findViewById(R.id.choose_address_phone_tv)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = "13900000203";
        StartSupport.login(phone);
        UserPrefs.saveValue("token", (Object) "");
        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        StartSupport.click(login.findViewById(R.id.sms_or_pwd_tv));
        StartSupport.click(login.findViewById(R.id.forget_pwd));
        Intent open = StartSupport.waitForStarted(login, ForgetPwdActivity.class);

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, open).setup().get();
        ((EditText) forget.findViewById(R.id.phone_edit)).setText(phone);
        // Any code left from creating the account is remembered, so the wait below accepts only
        // the newly issued one.
        String before = TestServer.get().smsCode(phone);
        StartSupport.click(forget.findViewById(R.id.get_sms));
        StartSupport.waitFor(() -> TestServer.get().smsCode(phone) != null && !TestServer.get().smsCode(phone).equals(before));
        ((EditText) forget.findViewById(R.id.sms_ed)).setText(TestServer.get().smsCode(phone));
        ((EditText) forget.findViewById(R.id.pwd_ed)).setText("newpass99");
        StartSupport.click(forget.findViewById(R.id.confirm_tv));
        // The screen finishes once the server accepts the reset.
        StartSupport.waitFor(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // the new password now logs in at the server
        assertEquals(10000, StartSupport.call("app-login/modify?loginType=2&phone=" + phone + "&password="
                + Md5Util.md5("newpass99"), null).get("status").getAsInt());
    }
}
