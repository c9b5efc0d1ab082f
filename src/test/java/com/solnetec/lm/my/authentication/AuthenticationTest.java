package com.solnetec.lm.my.authentication;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.detail;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.permission.UserPrefs;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import com.solnetec.lm.my.authentication.main.activity.AuthenticationActivity;
import com.solnetec.lm.my.authentication.other.activity.OtherAuthActivity;
import com.solnetec.lm.my.main.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Verification: real person (liveness), and the hub with the other credentials. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    @Test
    public void faceVerificationFromTheTabCompletes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 0, false);
        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        click(tab.getView().findViewById(R.id.real_man_rz_rl));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceAuthenticationActivity.class.getName(), intent.getComponent().getClassName());

        FaceAuthenticationActivity face = Robolectric.buildActivity(FaceAuthenticationActivity.class, intent).setup().get();
        click(face.findViewById(R.id.face_auth_start));
        waitFor(face::isFinishing);
        assertEquals(1, UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1));
        assertEquals(1, detail(token).getAsJsonObject("authentication").getAsJsonObject("realmanauth").get("verified").getAsInt());
    }

    @Test
    public void hubOpensTheCredentialScreens() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 1, false);
        AuthenticationActivity hub = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        click(hub.findViewById(R.id.book_rz_ly));
        Intent book = shadowOf(hub).getNextStartedActivity();
        assertEquals(OtherAuthActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(2, book.getIntExtra("type", 0));
        click(hub.findViewById(R.id.face_rz_ly));
        assertEquals(FaceAuthenticationActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // no proof picked yet: nothing to submit
        OtherAuthActivity other = Robolectric.buildActivity(OtherAuthActivity.class, book).setup().get();
        assertEquals("学历认证", ((TextView) other.findViewById(R.id.other_auth_title)).getText().toString());
        assertFalse(other.findViewById(R.id.other_auth_submit).isEnabled());
    }
}
