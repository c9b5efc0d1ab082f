package com.solnetec.lm.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.UserPrefs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

/** Users on the API server stand-in, the app signed in as one of them, and view lookups for the messages tests. */
public final class MsgTestSupport {
    private static int phones;

    private MsgTestSupport() {
    }

    public static final class Account {
        public final String lmId;
        public final String token;

        Account(String lmId, String token) {
            this.lmId = lmId;
            this.token = token;
        }
    }

    /** A new user, logged in at the server only (by the SMS code the server kept). */
    public static Account account() throws Exception {
        String phone = "13950" + String.format("%06d", ++phones);
        StartSupport.call("app-login/get-code?phone=" + phone, null);
        String token = StartSupport.call("app-login/modify?loginType=1&phone=" + phone + "&code="
                + TestServer.get().smsCode(phone), null).getAsJsonObject("data").get("headerToken").getAsString();
        post("app-user/update-info", token, "{\"imageParams\":[{\"pic\":\"lm_pro/head/" + phone + ".jpg\"}]}"); // a head photo
        return new Account(data("app-user/detail", token).getAsJsonObject().get("lmId").getAsString(), token);
    }

    /** A JSON POST to the server stand-in, as the app's putJson sends it. */
    public static void post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    /** The app signed in as this user: the session stored as the login callbacks store it, IM connected. */
    public static void signIn(Account a) {
        UserPrefs.saveValue("token", a.token);
        UserPrefs.saveValue("chatToken", a.lmId + "@chat");
        UserPrefs.saveString(UserPrefs.lmId, a.lmId);
        RongIM.connect(a.lmId + "@chat", null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data of a server answer. */
    public static JsonElement data(String pathAndQuery, String token) throws Exception {
        JsonObject r = StartSupport.call(pathAndQuery, token);
        return r.get("data");
    }

    /** A plain activity with the app's theme showing the fragment (as a tab host would). */
    public static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        c.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = c.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap, after the app's fast-click filters have passed. */
    public static void click(View view) throws InterruptedException {
        Thread.sleep(300);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the shown TextViews under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first shown TextView under root with this text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
