/*
 * Checks SignUtil.sign against an MD5 built independently in the test. Parameters are sorted by
 * name and empty ones are dropped. A POST body becomes a single param entry, the path after the
 * host becomes url, and the secret comes last.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {
    private static final String HOST = "http://lm-api.example.com/";  // 26 characters, cut off by extractPath

    /**
     * Lowercase hex padded to 32 digits, because BigInteger drops leading zeros.
     */
    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    @Test
    public void signsSortedQueryParametersThenSecret_skippingEmptyValues() throws Exception {
        Request get = new Request.Builder().url(HOST + "club/v160/login/code?phone=123&areaNumber=86&empty=").build();
        // The expected timestamp is the given value plus 24, so 1000 becomes 1024.
        String expected = md5("appId=" + SignUtil.appId + "&areaNumber=86&nonce=0042&phone=123&timestamp=" + (1000 + 24)
                + "&url=club/v160/login/code&secret=" + SignUtil.appSecret);
        assertEquals(expected, SignUtil.sign(1000, "0042", get));
        // a parameter with no value at all is left out the same way
        Request flag = new Request.Builder().url(HOST + "club/v160/login/code?phone=123&areaNumber=86&flag").build();
        assertEquals(expected, SignUtil.sign(1000, "0042", flag));
    }

    @Test
    public void signsPostBodyAsOneParameter() throws Exception {
        // The form body is expected as param=phone=5, with no further encoding.
        Request post = new Request.Builder().url(HOST + "club/v160/login").post(new FormBody.Builder().add("phone", "5").build()).build();
        String expected = md5("appId=" + SignUtil.appId + "&nonce=n&param=phone=5&timestamp=" + (7 + 24)
                + "&url=club/v160/login&secret=" + SignUtil.appSecret);
        assertEquals(expected, SignUtil.sign(7, "n", post));
    }

    @Test
    public void md5IsLowerHexAndEmptyForEmptyText() throws Exception {
        assertEquals(md5("abc"), Md5Util.md5("abc"));
        assertEquals("", Md5Util.md5(""));
        // randomDigits(10) is expected to produce ten digit characters.
        assertEquals(10, SignUtil.randomDigits(10).replaceAll("[^0-9]", "").length());
    }
}
