/*
 * Integration tests that run ApiRequests against TestServer and check which ApiCallback method
 * each response reaches. Tests build a fresh phone number and request its SMS code before logging
 * in or calling endpoints. Outcome stores whichever callback fires, and await polls until a value
 * is set. The cases cover a typed GET, a form POST, a list result, an error status, an HTTP
 * failure, and the logged-out status that clears prefs and opens the splash screen.
 */
package app.request;

import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.net.ApiCallback;
import app.net.ApiPaths;
import app.net.error.ApiException;
import app.net.error.ErrorType;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.TokenBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.TestServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiRequests -> ResponseObserver -> ApiCallback against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
    /**
     * A counter that gives every call to newPhone a new number, so accounts never collide across
     * tests in one run.
     */
    private static int phones;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiRequests api = new ApiRequests();

    /** Records the one outcome a request reaches. */
    static class Outcome<T> extends ApiCallback<T> {
        /**
         * volatile so that a value stored by a callback on another thread is seen by the polling
         * in await.
         */
        volatile Object value;

        @Override public void onSuccess(T data) { value = data; }
        @Override public void onResponse(CommonResponse response) { value = response; }
        @Override public void onFailure(ApiException error) { value = error; }

        /**
         * Waits until any of the three callbacks has stored a non-null value, then returns it.
         */
        Object await() throws InterruptedException {
            waitFor(() -> value != null);
            return value;
        }
    }

    @Before
    public void server() {
        // Gets the TestServer instance before each test, ahead of any request.
        TestServer.get();
    }

    private Map<String, Object> loginForm(String phone, String code) {
        Map<String, Object> p = new HashMap<>();
        // loginType 1 together with phone and code is the SMS-code login form.
        p.put("loginType", 1);
        p.put("phone", phone);
        p.put("code", code);
        return p;
    }

    private String newPhone() throws Exception {
        // 13934 followed by a six-digit counter, so the first call gives 13934000001.
        String phone = "13934" + String.format("%06d", ++phones);
        // Requests a code first so that the server has one to match at login.
        StartSupport.call("app-login/get-code?phone=" + phone, null);
        return phone;
    }

    /** A form POST (SMS login) gives the parsed TokenBean; with its token a typed GET gives the UserDetail. */
    @Test
    public void formPostAndTypedGetReachOnSuccess() throws Exception {
        String phone = newPhone();
        Outcome<TokenBean> login = new Outcome<>();
        api.postTyped(app, ApiPaths.LOGIN_MODIFY, loginForm(phone, TestServer.get().smsCode(phone)), login, TokenBean.class);
        TokenBean token = (TokenBean) login.await();
        assertTrue(token.getHeaderToken().length() > 0);
        // Saved under "token" so that the next request carries it.
        UserPrefs.saveValue("token", (Object) token.getHeaderToken());
        Outcome<UserDetail> detail = new Outcome<>();
        api.getTyped(app, ApiPaths.USER_DETAIL, new HashMap<>(), detail, UserDetail.class);
        // The expected lmId is fetched straight from the server with the same token.
        String lmId = StartSupport.call(ApiPaths.USER_DETAIL, token.getHeaderToken()).getAsJsonObject("data").get("lmId").getAsString();
        assertEquals(lmId, ((UserDetail) detail.await()).getLmId());
    }

    /** postList hands over a List of the bean (the order-list banner from the server's data). */
    @Test
    public void postListGivesListOfBean() throws Exception {
        StartSupport.login(newPhone());
        Outcome<List<DatingTopBanner>> ads = new Outcome<>();
        // The list kind is given as a path suffix, here 3.
        api.postList(app, ApiPaths.ADVERTISEMENT_LIST + "3", new HashMap<>(), ads, DatingTopBanner.class);
        List<?> list = (List<?>) ads.await();
        assertEquals(1, list.size());
        assertEquals("ads/order-banner.jpg", ((DatingTopBanner) list.get(0)).getAttachments().get(0).getFilePath());
    }

    /** An error status reaches onResponse with the server's message; an HTTP error reaches onFailure. */
    @Test
    public void errorsReachOnResponseOrOnFailure() throws Exception {
        Outcome<TokenBean> wrongCode = new Outcome<>();
        // A wrong code must come back as status 10001 with a message through onResponse, not
        // onFailure.
        api.postTyped(app, ApiPaths.LOGIN_MODIFY, loginForm(newPhone(), "x"), wrongCode, TokenBean.class);
        CommonResponse r = (CommonResponse) wrongCode.await();
        assertEquals(10001, r.getStatus());
        assertEquals("验证码错误", r.getMsg());
        StartSupport.login(newPhone());
        Outcome<Object> missing = new Outcome<>();
        // An unknown path is expected to produce an HTTP error that is classified as
        // UNKNOWN_ERROR.
        api.getUntyped(app, "no-such/path", new HashMap<>(), missing);
        assertEquals(ErrorType.UNKNOWN_ERROR, ((ApiException) missing.await()).getType());
    }

    /** Without a token the server answers logged out: onResponse, prefs cleared, the splash screen opens. */
    @Test
    public void missingTokenLogsOut() throws Exception {
        // Clearing prefs drops the token, so the server answers with the logged-out status.
        UserPrefs.clear();
        UserPrefs.saveValue("chatToken", (Object) "c1");
        Outcome<UserDetail> detail = new Outcome<>();
        api.getTyped(app, ApiPaths.USER_DETAIL, new HashMap<>(), detail, UserDetail.class);
        CommonResponse r = (CommonResponse) detail.await();
        assertEquals(10008, r.getStatus());
        assertEquals("token失效", r.getMsg());
        // Logout handling is expected to clear chatToken as well.
        assertEquals("", UserPrefs.getString2("chatToken", ""));
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals("lovemaker://splash", splash.getDataString());
        // Only one activity is expected to start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
