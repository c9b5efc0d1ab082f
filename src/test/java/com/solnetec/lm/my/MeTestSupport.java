package com.solnetec.lm.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.core.AppConfig;
import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.util.VipPermissionChecker;

import java.util.function.BooleanSupplier;

import io.rong.imkit.RongIM;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signs a user in on the API server stand-in and stores the session the way the app does. */
public final class MeTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int phones = 0;

    private MeTestSupport() {
    }

    /** A new user (gender 0 male, 1 female), paid or not, signed in, with the power rules loaded; returns the token. */
    public static String login(Activity host, int gender, boolean paid) throws Exception {
        TestServer.get();
        // unique across test classes (each may load this class afresh)
        String phone = "136" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000L);
        call("app-login/get-code", null, new FormBody.Builder().add("phone", phone).build());
        String token = call("app-login/modify", null, new FormBody.Builder().add("phone", phone)
                .add("code", TestServer.get().smsCode(phone)).add("loginType", "1").build())
                .getAsJsonObject().get("headerToken").getAsString();
        call("app-user/update-info", token, json("{\"gender\":" + gender + ",\"nickname\":\"u" + phone.substring(7) + "\"}"));
        if (paid) TestServer.get().setPaid(phone);
        UserPrefs.saveString("token", token);
        UserPrefs.saveUserDetail(JsonUtil.fromJson(call("app-user/detail", token, null).toString(), UserDetail.class));
        UserPrefs.saveServiceInfo(JsonUtil.fromJson(call("app-customer-service/get-service", token, null).toString(), QueryServiceBean.class));
        RongIM.connect(UserPrefs.getString2(UserPrefs.lmId, "") + "@chat", null);
        new VipPermissionChecker(host).loadPowers();
        waitFor(() -> UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.power4003, -1) != -1);
        return token;
    }

    /** The user's detail as the server holds it now. */
    public static JsonObject detail(String token) throws Exception {
        return call("app-user/detail", token, null).getAsJsonObject();
    }

    public static JsonElement call(String path, String token, RequestBody body) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConfig.API_BASE_URL + path);
        if (token != null) b.header("Authorization", token);
        if (body != null) b.post(body);
        try (okhttp3.Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }

    public static RequestBody json(String s) {
        return RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), s);
    }

    /** Whether some TextView under root shows this text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first TextView under root that shows this text, or null. */
    public static android.widget.TextView find(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A tap, after the app's fast-click filter has passed. */
    public static void click(View view) throws InterruptedException {
        Thread.sleep(300);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 5 s");
            Thread.sleep(20);
        }
    }
}
