/*
 * Robolectric tests for HeaderInterceptor. Requests run through an OkHttpClient whose second
 * interceptor records each outgoing request and returns a canned 200 reply, so nothing reaches the
 * network. The tests check the common headers on API and payment requests, and the signature
 * headers on the SMS-code request. They also check that the city lookup saves the IP found in the
 * reply and still passes the body through.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppConfig;
import app.permission.SignUtil;
import app.permission.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {
    /**
     * Requests as they leave HeaderInterceptor, in sending order.
     */
    private final List<Request> sent = new ArrayList<>();
    /**
     * The body for the next canned reply. Tests change it between calls.
     */
    private String reply = "";
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInterceptor())
            .addInterceptor(chain -> {
                sent.add(chain.request());
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(null, reply)).build();
            }).build();

    private Request send(String url) throws Exception {
        Request original = new Request.Builder().url(url).build();
        // The response is closed straight away, because only the recorded request matters here.
        client.newCall(original).execute().close();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void everyRequestCarriesTheStoredTokenAndPlatform() throws Exception {
        UserPrefs.saveString("token", "tok-1");
        Request api = send(AppConfig.API_BASE_URL + ApiPaths.USER_DETAIL);
        // The token must come from the "token" preference. This plain API path is expected to
        // carry latitude "-1" and no sign header.
        assertEquals("tok-1", api.header("Authorization"));
        assertEquals("android", api.header("platform"));
        assertEquals(AppConfig.VERSION_NAME, api.header("app-version"));
        assertEquals("-1", api.header("latitude"));
        assertNull(api.header("sign"));
        // Requests to the payment host expect a different platform value from API requests.
        assertEquals("Android_payWall", send(AppConfig.PAY_BASE_URL + "order").header("platform"));
    }

    @Test
    public void smsCodeRequestIsSigned() throws Exception {
        Request signed = send(AppConfig.API_BASE_URL + ApiPaths.LOGIN_GET_CODE + "?phone=123");
        String nonce = signed.header("nonce");
        // The nonce is expected to be ten characters long.
        assertEquals(10, nonce.length());
        assertEquals(SignUtil.appId, signed.header("appId"));
        // The expected sign is recomputed from the same timestamp and nonce and a header-free
        // request with the same URL, so the signature must depend only on those inputs.
        Request unsigned = signed.newBuilder().removeHeader("appId").build();
        // 32 lowercase hex digits, the length of an MD5 value.
        assertTrue(signed.header("sign").matches("[0-9a-f]{32}"));
        assertEquals(SignUtil.sign(Long.parseLong(signed.header("timestamp")), nonce,
                new Request.Builder().url(unsigned.url()).build()), signed.header("sign"));
    }

    /** The city lookup saves the public IP and still hands on its body; a reply without braces saves nothing. */
    @Test
    public void cityLookupSavesThePublicIpAndKeepsTheBody() throws Exception {
        // A reply shaped like a JavaScript assignment. The cip value inside the braces is expected
        // to be saved.
        reply = "var returnCitySN = {\"cip\": \"10.1.2.3\", \"cname\": \"CHINA\"};";
        try (Response response = client.newCall(new Request.Builder().url(ApiPaths.CITY_JSON_URL).build()).execute()) {
            assertEquals(reply, response.body().string());
        }
        assertEquals("10.1.2.3", UserPrefs.getString2("cip", ""));
        // A reply with no braces. The IP saved by the first call must stay unchanged.
        reply = "<html>502 Bad Gateway</html>";
        try (Response response = client.newCall(new Request.Builder().url(ApiPaths.CITY_JSON_URL).build()).execute()) {
            assertEquals(reply, response.body().string());
        }
        assertEquals("10.1.2.3", UserPrefs.getString2("cip", ""));
    }
}
