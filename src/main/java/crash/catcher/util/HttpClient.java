/*
 * Sends blocking HTTP GET and POST requests through HttpURLConnection on the calling thread and
 * reports the outcome through a ResponseCallback. get and post both hand off to request. request
 * opens the connection, sets the timeouts, copies any headers and writes a UTF-8 body when one is
 * given. It then reads the success stream or the error stream, depending on the status. Any
 * IOException or RuntimeException is logged and reported as onError with code 0. Otherwise a 2xx
 * status goes to onSuccess, and any other status goes to onError with that status and the body
 * text.
 */
package crash.catcher.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 同步 HTTP 请求，在调用线程上执行，结果通过 ResponseCallback 返回
 */
public class HttpClient {
    /**
     * Milliseconds. The value is applied separately to connecting and to reading, so a whole
     * request can take longer than this.
     */
    private static final int TIMEOUT = 15000;

    /**
     * When the callback is non-null, exactly one of these methods runs per request.
     */
    public interface ResponseCallback {
        void onSuccess(String msg);

        /**
         * code is the HTTP status, or 0 when an exception was thrown anywhere during the request.
         */
        void onError(int code, String msg);
    }

    /**
     * 把参数编码为 a=1&b=2 的表单格式
     */
    public static String encode(Map<?, ?> params, String charset) throws IOException {
        StringBuilder builder = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            // The separator goes only between pairs, never before the first one.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(String.valueOf(entry.getKey()), charset))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), charset));
        }
        return builder.toString();
    }

    /**
     * headers may be null. No body is written, so the request is sent without output.
     */
    public static void get(String url, ResponseCallback callback, Map<String, String> headers) {
        request("GET", url, null, headers, callback);
    }

    /**
     * No request headers are added by this method. Only the body bytes are sent.
     */
    public static void post(String url, String body, ResponseCallback callback) {
        request("POST", url, body, null, callback);
    }

    private static void request(String method, String url, String body, Map<String, String> headers,
                                ResponseCallback callback) {
        HttpURLConnection connection = null;
        int code;
        boolean ok;
        String text;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // setDoOutput must be set before getOutputStream, which throws if output is not
            // enabled.
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("utf-8"));
                out.close();
            }
            code = connection.getResponseCode();
            // Only 2xx counts as success. Every other status reads the error stream, which can be
            // null; read turns null into "".
            ok = code >= 200 && code < 300;
            // getInputStream throws for error statuses, which is why the error stream is chosen
            // for them.
            text = read(ok ? connection.getInputStream() : connection.getErrorStream());
        } catch (IOException | RuntimeException e) {
            Logger.error("request " + url + " failed:" + e);
            if (callback != null) {
                callback.onError(0, e.toString());
            }
            return;
        } finally {
            // connection stays null if the URL could not be parsed or opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // This point is reached only when no exception occurred, so ok, code and text are all
        // assigned.
        if (callback != null) {
            if (ok) {
                callback.onSuccess(text);
            } else {
                callback.onError(code, text);
            }
        }
    }

    /**
     * Buffers the whole stream in memory and then closes it. The bytes are decoded as UTF-8
     * whatever charset the server declares.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toString("utf-8");
    }
}
