/*
 * Thread that encodes a parameter map as a UTF-8 request body and posts it with HttpClient.post,
 * away from the starting thread.
 */
package crash.catcher.util;

import crash.catcher.util.HttpClient.ResponseCallback;
import java.io.IOException;
import java.util.Map;

final class ParamPostThread extends Thread {
	/** 请求地址 */
	final String url;

	/** 请求参数 */
	final Map params;

	/** 请求回调 */
	final ResponseCallback callback;

	ParamPostThread(String url, Map params, ResponseCallback callback) {
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		try {
			String body = HttpClient.encode(params, "utf-8");
			HttpClient.post(url, body, callback);
		} catch (IOException e) {
			e.printStackTrace();
			callback.onError(0, e.toString());
		}
	}
}
