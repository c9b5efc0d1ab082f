package com.solnetec.lm.engagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.AppConfig;
import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;
import com.google.gson.JsonElement;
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
final class EngagementTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int phones = 0;

    private EngagementTestSupport() {
    }

    /** A new user of the given gender (0 male, 1 female), paid or not, signed in and with the power rules loaded. */
    static String login(Activity host, int gender, boolean paid) throws Exception {
        String phone = "1397" + String.format("%07d", ++phones);
        call("app-login/get-code", null, new FormBody.Builder().add("phone", phone).build());
        String code = TestServer.get().smsCode(phone);
        String token = call("app-login/modify", null, new FormBody.Builder().add("phone", phone).add("code", code)
                .add("loginType", "1").build()).getAsJsonObject().get("headerToken").getAsString();
        call("app-user/update-info", token, json("{\"gender\":" + gender + ",\"nickname\":\"u" + phone.substring(7) + "\"}"));
        if (paid) TestServer.get().setPaid(phone);
        UserDetail detail = JsonUtil.fromJson(call("app-user/detail", token, null).toString(), UserDetail.class);
        UserPrefs.saveString("token", token);
        UserPrefs.saveUserDetail(detail);
        UserPrefs.saveServiceInfo(JsonUtil.fromJson(call("app-customer-service/get-service", token, null).toString(), QueryServiceBean.class));
        RongIM.connect(detail.getLmId() + "@chat", null);
        new VipPermissionChecker(host).loadPowers();
        waitFor(() -> UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.power2002, -1) != -1);
        return token;
    }

    /** A dating event saved by the user of this token, as the publish screen sends it. */
    static int saveDating(String token, String title, Integer type, String location) throws Exception {
        String body = "{\"title\":\"" + title + "\",\"content\":\"c\",\"timeType\":6,\"location\":\"" + location + "\""
                + (type == null ? "" : ",\"appointmentType\":" + type)
                + ",\"attachments\":[{\"type\":2,\"fileType\":0,\"filePath\":\"p/" + title + ".jpg\",\"width\":10,\"height\":10}]}";
        return call("app-appointment/save-dating", token, json(body)).getAsInt();
    }

    static JsonElement call(String path, String token, RequestBody body) throws Exception {
        TestServer.get();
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

    /** A tap, after the app's 250 ms fast-click filter has passed. */
    static void click(android.view.View view) throws InterruptedException {
        Thread.sleep(300);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            Thread.sleep(20);
        }
    }
}
