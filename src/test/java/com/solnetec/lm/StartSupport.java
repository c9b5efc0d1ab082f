package com.solnetec.lm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.permission.UserPrefs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the start tests: a phone logged in at the server stand-in, waiting for answers, started screens. */
public final class StartSupport {
    private StartSupport() {
    }

    /** Logs the phone in with the SMS code the server kept, and stores the tokens the way TokenCallback does. */
    public static String login(String phone) throws Exception {
        call("app-login/get-code?phone=" + phone, null);
        JsonObject data = call("app-login/modify?loginType=1&phone=" + phone + "&code="
                + TestServer.get().smsCode(phone), null).getAsJsonObject("data");
        UserPrefs.saveValue("token", (Object) data.get("headerToken").getAsString());
        UserPrefs.saveValue("chatToken", (Object) data.get("chatToken").getAsString());
        return data.get("headerToken").getAsString();
    }

    /** A plain request to the server stand-in; query parameters are URL-encoded by the caller. */
    public static JsonObject call(String pathAndQuery, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + pathAndQuery).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * A user's tap. ButterKnife drops further clicks until a posted runnable has run, so the main looper runs
     * right after the tap.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // delayed steps (Splash waits 1300 ms) run as the looper clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the screen that the activity starts next and returns its intent. */
    public static Intent waitForStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] seen = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    seen[0] = next;
                }
            }
            return seen[0] != null;
        });
        return seen[0];
    }
}
