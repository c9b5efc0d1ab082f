package com.solnetec.lm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnetec.lm.util.VipPermissionChecker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import app.permission.JsonUtil;
import app.permission.UserPrefs;
import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test steps: users made and logged in at the API server stand-in, plain calls to it, taps, waiting for
 * answers (they arrive on other threads) and started screens, and finding views by text.
 */
public final class StartSupport {
    // phones unique across test classes (each may load this class afresh while the server lives on)
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() / 1000);

    private StartSupport() {
    }

    /** A user at the server: the phone it logged in with, its lmId and its session token. */
    public static final class Account {
        public final String phone;
        public final String lmId;
        public final String token;

        Account(String phone, String lmId, String token) {
            this.phone = phone;
            this.lmId = lmId;
            this.token = token;
        }
    }

    /** Logs the phone in with the SMS code the server kept, and stores the tokens the way TokenCallback does. */
    public static String login(String phone) {
        call("app-login/get-code?phone=" + phone, null);
        JsonObject data = call("app-login/modify?loginType=1&phone=" + phone + "&code="
                + TestServer.get().smsCode(phone), null).getAsJsonObject("data");
        UserPrefs.saveValue("token", (Object) data.get("headerToken").getAsString());
        UserPrefs.saveValue("chatToken", (Object) data.get("chatToken").getAsString());
        return data.get("headerToken").getAsString();
    }

    /** A new user (gender 0 male, 1 female), paid or not, signed in, with the power rules loaded; returns the token. */
    public static String login(Activity host, int gender, boolean paid) {
        return login(host, gender, paid ? 0 : -1);
    }

    /** As above, raised by test code to this member level id (0: the paid default, -1: a basic user). */
    public static String login(Activity host, int gender, int levelId) {
        Account a = register(Map.of("gender", gender, "nickname", "u" + PHONES.get() % 10000));
        if (levelId >= 0) TestServer.get().setPaid(a.phone, levelId);
        signIn(a);
        new VipPermissionChecker(host).loadPowers();
        waitFor(() -> UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.power2002, -1) != -1
                && UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.power4003, -1) != -1
                && UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.power5002, -1) != -1);
        return a.token;
    }

    /** A new user with a head photo, logged in at the server only. */
    public static Account register() {
        return register(Map.of("imageParams", List.of(Map.of("pic", "lm_pro/head/" + PHONES.get() + ".jpg"))));
    }

    /** A new user, logged in at the server only (by the SMS code the server kept), with this profile. */
    public static Account register(Map<String, ?> profile) {
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000L);
        call("app-login/get-code?phone=" + phone, null);
        String token = call("app-login/modify?loginType=1&phone=" + phone + "&code=" + TestServer.get().smsCode(phone), null)
                .getAsJsonObject("data").get("headerToken").getAsString();
        data("app-user/update-info", token, profile);
        return new Account(phone, detail(token).get("lmId").getAsString(), token);
    }

    /** The app signed in as this user: session, detail and service info stored as the login flow stores them, IM connected. */
    public static UserDetail signIn(Account a) {
        resetClickDebounce();
        UserPrefs.saveValue("token", a.token);
        UserPrefs.saveValue("chatToken", a.lmId + "@chat");
        UserDetail detail = JsonUtil.fromJson(detail(a.token).toString(), UserDetail.class);
        UserPrefs.saveUserDetail(detail);
        UserPrefs.saveString(UserPrefs.lmId, a.lmId);
        UserPrefs.saveServiceInfo(JsonUtil.fromJson(data("app-customer-service/get-service", a.token, null).toString(), QueryServiceBean.class));
        RongIM.connect(a.lmId + "@chat", null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** ButterKnife lets one click through per main-looper pass; a looper reset between tests must not keep it shut. */
    private static void resetClickDebounce() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's detail as the server holds it now. */
    public static JsonObject detail(String token) {
        return data("app-user/detail", token, null).getAsJsonObject();
    }

    /** A plain GET to the server stand-in, the whole answer; query parameters are URL-encoded by the caller. */
    public static JsonObject call(String pathAndQuery, String token) {
        return request(pathAndQuery, token, null);
    }

    /** The data of a successful answer; body null = GET, else a JSON POST of a String or a Map (as putJson sends). */
    public static JsonElement data(String path, String token, Object body) {
        JsonObject r = request(path, token, body == null ? null : body instanceof String ? (String) body : new Gson().toJson(body));
        assertEquals(path + ": " + r, 10000, r.get("status").getAsInt());
        return r.get("data");
    }

    private static JsonObject request(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * A user's tap, after the app's 250 ms fast-click filter has passed. ButterKnife drops further clicks until a
     * posted runnable has run, so the main looper runs right after the tap.
     */
    public static void click(View view) {
        sleep(300);
        shadowOf(Looper.getMainLooper()).idle(); // the screen is laid out before a finger finds the view
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no room for a finger: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every row of the laid-out list lies inside it, so the user sees the whole list without scrolling it. */
    public static void showsEveryRow(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rows laid out", list.getAdapter().getItemCount(), list.getChildCount());
        assertTrue("rows below the list", list.getChildAt(list.getChildCount() - 1).getBottom() <= list.getHeight());
    }

    /** A tap (down, up) in the middle of the view, for views that take clicks from touch. */
    public static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // delayed steps (Splash waits 1300 ms) run as the looper clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the screen that the activity starts next and returns its intent. */
    public static Intent waitForStarted(Activity activity, Class<?> screen) {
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

    /** A plain activity with the app's theme showing the fragment (as a tab host would). */
    public static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        c.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = c.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Texts of the shown TextViews under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Whether a shown TextView under root shows this text. */
    public static boolean shows(View root, String text) {
        return findText(root, text) != null;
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

    /** The first view of this type under root (root included), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T r = find(((ViewGroup) root).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }
}
