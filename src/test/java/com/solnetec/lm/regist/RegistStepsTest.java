/*
 * Checks each registration screen that follows a first login, then the whole chain from SMS login
 * to MainActivity. Tests sign in with StartSupport.login and open a step screen directly, or
 * follow the intents each screen starts and rebuild the next activity from them, as next does.
 * Assertions read back what the steps store in UserPrefs and what the server holds. Paid state is
 * flipped on TestServer with setPaid and picked up by pausing and resuming the paywall.
 */
package com.solnetec.lm.regist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.my.editmydata.main.activity.EditMyDataActivity;
import com.solnetec.lm.regist.location.RegistLocationActivity;
import com.solnetec.lm.regist.login.activity.LoginRegistActivity;
import com.solnetec.lm.regist.paywall.main.activity.PayWallMainActivity;
import com.solnetec.lm.regist.purpose.activity.RegistPurposeActivity;
import com.solnetec.lm.regist.sexandage.activity.SexAndAgeActivity;
import com.solnetec.lm.regist.tag.activity.RegistTagActivity;
import com.solnetec.lm.widget.TabPageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.permission.UserPrefs;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration of a new phone: the whole walk into MainActivity, then the rules of single steps. */
@RunWith(RobolectricTestRunner.class)
public class RegistStepsTest {

    @Test
    public void genderAndBirthday() throws Exception {
        StartSupport.login("13900000301");
        SexAndAgeActivity step = Robolectric.buildActivity(SexAndAgeActivity.class).setup().get();
        // Opening the gender screen records registStep as 1; the default 0 would mean nothing was
        // written.
        assertEquals(1, UserPrefs.getInt2("registStep", 0));
        StartSupport.click(step.findViewById(R.id.women_sex_rl));
        // Women is chosen first and men second, so the later choice must win and gender is stored
        // as 0.
        StartSupport.click(step.findViewById(R.id.man_sex_rl));
        StartSupport.click(step.findViewById(R.id.confirm_tv));
        // The confirm button only opens a dialog; the step moves on from the dialog's own confirm.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartSupport.click(confirm.findViewById(R.id.confirm));
        // men go on to the purpose step
        StartSupport.waitForStarted(step, RegistPurposeActivity.class);
        assertEquals(0, UserPrefs.getInt2("gender", -1));
        String year = ((TextView) step.findViewById(R.id.year)).getText().toString();
        // The stored birthday starts with the picker's year followed by a slash, the form the
        // profile editor must read back.
        assertTrue(UserPrefs.getString2("dob", "").startsWith(year + "/"));
        assertEquals(0, UserPrefs.getInt2("isWallPay", -1));
        // the profile editor reads the birthday in the form registration wrote it (G2)
        EditMyDataActivity edit = Robolectric.buildActivity(EditMyDataActivity.class).setup().get();
        TextView dob = edit.findViewById(R.id.dob_tv);
        // The editor loads the profile asynchronously, so its birthday label is polled until it
        // equals the stored value.
        StartSupport.waitFor(() -> dob.getText().toString().equals(UserPrefs.getString2("dob", "")));
    }

    @Test
    public void purposeMustBeChosen() throws Exception {
        StartSupport.login("13900000302");
        RegistPurposeActivity step = Robolectric.buildActivity(RegistPurposeActivity.class).setup().get();
        RecyclerView list = step.findViewById(R.id.purpose_rcy);
        StartSupport.waitFor(() -> list.getChildCount() > 0);
        // Confirming before any purpose is picked is refused with a toast.
        StartSupport.click(step.findViewById(R.id.confirm_tv));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        StartSupport.click(list.getChildAt(0));
        ImageView check = list.getChildAt(0).findViewById(R.id.check_img);
        assertEquals(View.VISIBLE, check.getVisibility());
        // A visible check image with no drawable would show nothing, so both are asserted.
        assertNotNull("the check mark draws", check.getDrawable());
        StartSupport.click(step.findViewById(R.id.confirm_tv));
        StartSupport.waitForStarted(step, RegistTagActivity.class);
    }

    @Test
    public void newPhoneWalksTheStepsIntoMain() throws Exception {
        String phone = "13900000300";
        LoginRegistActivity login = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        StartSupport.click(login.findViewById(R.id.get_sms));
        StartSupport.waitFor(() -> TestServer.get().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.sms_ed)).setText(TestServer.get().smsCode(phone));
        StartSupport.click(login.findViewById(R.id.confirm_tv));

        Activity step = next(login, SexAndAgeActivity.class);
        StartSupport.click(step.findViewById(R.id.man_sex_rl));
        StartSupport.click(step.findViewById(R.id.confirm_tv));
        StartSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // The purpose and tag screens follow one pattern: wait for the server's list, pick the
        // first row, confirm.
        for (Class<? extends Activity> screen : Arrays.asList(RegistPurposeActivity.class, RegistTagActivity.class)) {
            step = next(step, screen);
            RecyclerView list = step.findViewById(screen == RegistTagActivity.class ? R.id.tag_rcy : R.id.purpose_rcy);
            StartSupport.waitFor(() -> list.getChildCount() > 0);
            StartSupport.click(list.getChildAt(0));
            StartSupport.click(step.findViewById(R.id.confirm_tv));
        }
        step = next(step, RegistLocationActivity.class);
        StartSupport.click(step.findViewById(R.id.confirm_tv));
        // The paywall is kept as a controller, not just an activity, so it can be paused and
        // resumed below.
        ActivityController<PayWallMainActivity> wall = Robolectric.buildActivity(PayWallMainActivity.class,
                StartSupport.waitForStarted(step, PayWallMainActivity.class)).setup();

        TestServer.get().setPaid(phone);
        // Pausing and resuming makes the paywall ask again for the paid state, which now leads to
        // MainActivity.
        wall.pause().resume();
        MainActivity main = (MainActivity) next(wall.get(), MainActivity.class);
        assertEquals(5, ((TabPageIndicator) main.findViewById(R.id.main_indicator)).getChildCount());
        assertTrue(UserPrefs.getBoolean2("isLogin", false));
    }

    /** Opens the screen that this one started, as the system would. */
    private static Activity next(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent intent = StartSupport.waitForStarted(from, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void locationIsSavedThenThePaywallFollows() throws Exception {
        // The token is kept to read the profile back from the server at the end.
        String token = StartSupport.login("13900000304");
        // left by the gender step of a woman who has not paid
        UserPrefs.saveString("dob", "1995-05-05");
        UserPrefs.saveInt("gender", 1);
        UserPrefs.saveInt("isWallPay", 0);
        RegistLocationActivity step = Robolectric.buildActivity(RegistLocationActivity.class).setup().get();
        TextView city = step.findViewById(R.id.location_tv);
        // The city is resolved asynchronously and saved to UserPrefs; the label must then show the
        // same text.
        StartSupport.waitFor(() -> !UserPrefs.getString2("city", "").isEmpty());
        assertEquals(UserPrefs.getString2("city", ""), city.getText().toString());
        StartSupport.click(step.findViewById(R.id.confirm_tv));
        StartSupport.waitForStarted(step, PayWallMainActivity.class);
        // The city sent on confirm must be what the server's profile holds as location.
        assertEquals(UserPrefs.getString2("city", ""),
                StartSupport.call("app-user/detail", token).getAsJsonObject("data").get("location").getAsString());
    }

    @Test
    public void paywallStaysUntilPaid() throws Exception {
        String phone = "13900000305";
        StartSupport.login(phone);
        UserPrefs.saveString("dob", "1995-05-05");
        UserPrefs.saveInt("gender", 1);
        // No intent is passed, so the paywall works only from the preferences saved above.
        ActivityController<PayWallMainActivity> controller = Robolectric.buildActivity(PayWallMainActivity.class).setup();
        PayWallMainActivity wall = controller.get();
        TextView members = wall.findViewById(R.id.members_tv);
        StartSupport.waitFor(() -> members.getText().length() > 0);
        // the wall state (unpaid) is asked on resume: give it time to answer
        long until = System.currentTimeMillis() + 500;
        StartSupport.waitFor(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(wall).getNextStartedActivity());
        wall.onBackPressed();
        // Back does not close the paywall while the account is unpaid.
        assertFalse(wall.isFinishing());
        // buying goes through the billing stand-in, which sells nothing
        StartSupport.click(wall.findViewById(R.id.pay_tv));
        assertEquals("暂无可购买的商品", ShadowToast.getTextOfLatestToast());

        TestServer.get().setPaid(phone);
        controller.pause().resume();
        StartSupport.waitForStarted(wall, MainActivity.class);
        // Leaving for MainActivity sets the isPayWallJumpToMain flag.
        assertTrue(UserPrefs.getBoolean2(UserPrefs.isPayWallJumpToMain, false));
    }
}
