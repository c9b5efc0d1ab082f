package com.solnetec.lm.speeddating;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;
import com.google.gson.Gson;
import com.solnetec.lm.TestServer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.permission.JsonUtil;
import app.permission.UserPrefs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: members made through the API server stand-in, and the app logged in as one of them. */
public final class Members {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** A member who logged in by SMS code and filled in the profile; returns {lmId, token}. */
    public static String[] register(Map<String, Object> profile) {
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet());
        call("app-login/get-code", null, Map.of("phone", phone));
        Map<?, ?> login = (Map<?, ?>) call("app-login/modify", null,
                Map.of("phone", phone, "code", TestServer.get().smsCode(phone), "loginType", 1));
        String token = (String) login.get("headerToken");
        Map<?, ?> detail = (Map<?, ?>) call("app-user/update-info", token, profile);
        return new String[]{(String) detail.get("lmId"), token};
    }

    /** Logs the app in as this member: the token and the detail go to UserPrefs as the login flow saves them. */
    public static UserDetail useApp(String[] member) {
        resetClickDebounce();
        UserPrefs.saveValue("token", member[1]);
        UserDetail detail = JsonUtil.fromJson(new Gson().toJson(call("app-user/detail", member[1], Map.of())), UserDetail.class);
        UserPrefs.saveUserDetail(detail);
        UserPrefs.saveServiceInfo(JsonUtil.fromJson(new Gson().toJson(call("app-customer-service/get-service", member[1], Map.of())), QueryServiceBean.class));
        return detail;
    }

    /** A tap (down, up) in the middle of the view, for views that take clicks from touch. */
    public static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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

    /** The data of a server answer (fails on an error status). */
    public static Object call(String path, String token, Map<String, ?> json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream o = c.getOutputStream()) {
                o.write(new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                Map<?, ?> r = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
                assertTrue(path + ": " + r, ((Number) r.get("status")).intValue() == 10000);
                return r.get("data");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers come on other threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Members() {
    }
}
