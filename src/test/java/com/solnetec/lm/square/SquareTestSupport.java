package com.solnetec.lm.square;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.AppConfig;
import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.UserDetail;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.util.VipPermissionChecker;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signs a user in on the API server stand-in the way the app stores its session; server calls for setting up data. */
final class SquareTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int phones = 0;
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    private SquareTestSupport() {
    }

    /** A new user of the given gender (0 male, 1 female), paid or not, signed in, with the power rules loaded. */
    static String login(Activity host, int gender, boolean paid) throws Exception {
        TestServer.get();
        String phone = "1396" + String.format("%07d", ++phones);
        call("app-login/get-code", null, new FormBody.Builder().add("phone", phone).build());
        String code = TestServer.get().smsCode(phone);
        String token = call("app-login/modify", null, new FormBody.Builder().add("phone", phone).add("code", code)
                .add("loginType", "1").build()).getAsJsonObject().get("headerToken").getAsString();
        call("app-user/update-info", token, json("{\"gender\":" + gender + ",\"nickname\":\"s" + phone.substring(7) + "\"}"));
        if (paid) TestServer.get().setPaid(phone);
        UserPrefs.saveString("token", token);
        UserPrefs.saveUserDetail(JsonUtil.fromJson(call("app-user/detail", token, null).toString(), UserDetail.class));
        new VipPermissionChecker(host).loadPowers();
        waitFor(() -> UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.power5002, -1) != -1);
        return token;
    }

    /** A dynamic posted by the user of this token, as the publish screen sends it; returns its id. */
    static int postDynamic(String token, String content, int hashtagId) throws Exception {
        return call("app-activity/save", token, json("{\"content\":\"" + content + "\",\"hashtagId\":" + hashtagId + ",\"attachments\":[]}")).getAsInt();
    }

    static JsonElement call(String path, String token, RequestBody body) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConfig.API_BASE_URL + path);
        if (token != null) b.header("Authorization", token);
        if (body != null) b.post(body);
        try (okhttp3.Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }

    static RequestBody json(String s) {
        return RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), s);
    }

    /** Starts a screen as the program does (intent null = a plain host) and keeps it for closeAll. */
    static <T extends Activity> T open(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, intent);
        OPEN.add(c);
        return c.setup().get();
    }

    /** Destroys the screens of a test, so their event-bus subscribers do not answer the next test's events. */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        OPEN.clear();
    }

    /** A tap, after the app's fast-click filter has passed. */
    static void click(android.view.View view) throws InterruptedException {
        Thread.sleep(300);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 5 s");
            Thread.sleep(20);
        }
    }
}
