/*
 * Checks the verification flows under Robolectric: the real-person check started from the "me"
 * tab, and the verification hub opening the credential screens. In the hub test one credential is
 * sent with a picked image. Each test signs a user in through StartSupport, clicks views and
 * builds the started activities from their Intents. It then checks the result in UserPrefs or on
 * screen and in what the server holds.
 */
package com.solnetec.lm.my.authentication;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.detail;
import static com.solnetec.lm.StartSupport.find;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.UserPrefs;

import com.solnetec.lm.R;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import com.solnetec.lm.my.authentication.main.activity.AuthenticationActivity;
import com.solnetec.lm.my.authentication.other.activity.OtherAuthActivity;
import com.solnetec.lm.my.main.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Verification: real person (liveness), and the hub with the other credentials. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    @Test
    public void faceVerificationFromTheTabCompletes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 0, false);
        MineFragment tab = new MineFragment();
        // commitNow() attaches the tab at once, so its view can be clicked on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        click(tab.getView().findViewById(R.id.real_man_rz_rl));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceAuthenticationActivity.class.getName(), intent.getComponent().getClassName());

        FaceAuthenticationActivity face = Robolectric.buildActivity(FaceAuthenticationActivity.class, intent).setup().get();
        click(face.findViewById(R.id.face_auth_start));
        // The face screen finishes itself after the start button; waiting for that makes the saved
        // result readable.
        waitFor(face::isFinishing);
        // The default of -1 tells a missing key apart from 0; the verified flag must be 1 both
        // here and in the server's user detail.
        assertEquals(1, UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1));
        assertEquals(1, detail(token).getAsJsonObject("authentication").getAsJsonObject("realmanauth").get("verified").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone of 1080x1920
    public void hubOpensTheCredentialScreens() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 1, false);
        AuthenticationActivity hub = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        click(hub.findViewById(R.id.book_rz_ly));
        Intent book = shadowOf(hub).getNextStartedActivity();
        assertEquals(OtherAuthActivity.class.getName(), book.getComponent().getClassName());
        // This row opens the shared OtherAuthActivity with type 2, the Intent that later selects
        // the title asserted below.
        assertEquals(2, book.getIntExtra("type", 0));
        click(hub.findViewById(R.id.face_rz_ly));
        assertEquals(FaceAuthenticationActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // no proof picked yet: nothing to submit
        OtherAuthActivity other = Robolectric.buildActivity(OtherAuthActivity.class, book).setup().get();
        assertEquals("学历认证", ((TextView) other.findViewById(R.id.other_auth_title)).getText().toString());
        // Submit stays disabled until an image has been picked.
        assertFalse(other.findViewById(R.id.other_auth_submit).isEnabled());

        // the add tile draws; a tap opens the picker, and one picked image can be sent
        RecyclerView grid = other.findViewById(R.id.other_auth_rcy);
        // Three grid children are expected once laid out, and the first is the add tile.
        waitFor(() -> grid.getChildCount() == 3);
        ImageView add = find(grid.getChildAt(0), ImageView.class);
        assertTrue("the add tile draws", add != null && add.getDrawable() != null);
        // A size above zero needs a real layout pass at the screen size set by @Config.
        assertTrue("the add tile has room", add.getWidth() > 0 && add.getHeight() > 0);
        click(grid.getChildAt(0));
        Intent picker = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A four-byte temp file is enough to send back as the picked image; its file URI is
        // returned as the picker's result through receiveResult.
        File image = File.createTempFile("diploma", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(other).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(other.findViewById(R.id.other_auth_submit).isEnabled());
        click(other.findViewById(R.id.other_auth_submit));
        waitFor(other::isFinishing);
        List<Map<String, Object>> saved = TestServer.get().rows("app-authentication/save");
        // The last saved row is the newest submission. Its type is 4, although the screen was
        // opened with type 2, and it carries exactly the one picked attachment. Number.longValue()
        // copes with whatever numeric type the row holds.
        assertEquals(4L, ((Number) saved.get(saved.size() - 1).get("type")).longValue());
        assertEquals(1, ((List<?>) saved.get(saved.size() - 1).get("attachments")).size());
        // The hub, still alive underneath, now shows the under-review status on the credential
        // row.
        assertEquals("审核中", ((TextView) hub.findViewById(R.id.book_rz_status)).getText().toString());
    }
}
