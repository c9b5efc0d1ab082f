/*
 * Produces a lowercase MD5 signature for an OkHttp request. sign() puts appId, an adjusted
 * timestamp, the nonce, the URL path, and either the query parameters or the body text into a
 * sorted map. It then joins the non-blank pairs as key=value&, appends the secret and hashes the
 * result. randomDigits can supply a numeric nonce, and extractPath strips the URL prefix and
 * query.
 */
package app.permission;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class SignUtil {
    static public String appId = "YOUR_APP_ID";
    static public String appSecret = "YOUR_APP_SECRET";


    // MD5 signature over the sorted request parameters followed by the secret
    static public String sign(long timestamp, String nonce, Request mRequest) {

        Map<String, String> args = new TreeMap<String, String>();
        args.put("appId", appId);
        // The timestamp is increased by 24 before it becomes text, so 1000 is signed as 1024.
        args.put("timestamp", timestamp + 24 + "");
        args.put("nonce", nonce);


        HttpUrl.Builder resUBuilder = mRequest.url().newBuilder();

        args.put("url",extractPath(mRequest.url().toString()));

        // Query keys are added after the fixed keys, so a query parameter named appId, timestamp,
        // nonce or url replaces that value; for a repeated name, only its first value is used.
        if (mRequest.method().equals("GET") || mRequest.method().equals("DELETE")) {
            //get
            HttpUrl httpUrl = resUBuilder.build();
            Set<String> params = httpUrl.queryParameterNames();
            for (String key : params) {
                args.put(key, httpUrl.queryParameter(key));
            }
        } else if ("POST".equals(mRequest.method())||mRequest.method().equals("PUT")) {
            //post
            final RequestBody originalBody = mRequest.body();
            // A null body adds no param entry, and if writing the body fails, the method returns
            // an empty string instead of a signature.
            if (originalBody != null) {
                final Buffer buffer = new Buffer();
                try {
                    originalBody.writeTo(buffer);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = originalBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                String bodyString = buffer.readString(charset);
                args.put("param", bodyString);
            }
        }

        Set<String> keys = args.keySet();
        String[] array = keys.toArray(new String[keys.size()]);
        Arrays.sort(array);
        StringBuilder stringBuilder = new StringBuilder();
        // Values are trimmed, and null or blank ones are left out. For example, appId=a, nonce=n,
        // timestamp=1024 and url=/x give appId=a&nonce=n&timestamp=1024&url=/x&secret= followed by
        // appSecret.
        for (String key : array) {
            if (key.equals("sign")) {
                continue;
            }
            if (args.get(key) != null && args.get(key).trim().length() > 0) {// 参数值为空，则不参与签名 “&key=value” “&”
                stringBuilder.append(key).append("=").append(args.get(key).trim()).append("&");
            }
        }
        stringBuilder.append("secret=").append(SignUtil.appSecret);

        return Md5Util.md5(stringBuilder.toString()).toLowerCase();
    }

    /**
     * Each character is a digit 0–9, so leading zeros are kept; zero or a negative length gives an
     * empty string.
     */
    static public String randomDigits(int length) {

        Random random = new Random();
        String sss = "";
        for (int i = 0; i < length; i++) {
            sss += String.valueOf(random.nextInt(10));
        }

        return sss;
    }

    static public String extractPath(String mUrl){

        String resPathUrl = "";


        // length of the host prefix that is cut off the url
        int HOST_ASSET_LENGTH = 26;

        // Drops the first 26 characters and everything from the first question mark on. A URL
        // shorter than 26 characters, or with a question mark inside the prefix, throws
        // StringIndexOutOfBoundsException.
        if (mUrl.indexOf("?")!=-1){

            resPathUrl = mUrl.substring(HOST_ASSET_LENGTH,mUrl.indexOf("?"));

        }else{

            resPathUrl = mUrl.substring(HOST_ASSET_LENGTH,mUrl.length());
        }

        return resPathUrl;
    }
}
