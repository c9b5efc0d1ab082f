/*
 * Thread that, when started, posts a prepared body to its URL through HttpClient.post, with the
 * outcome going to the stored callback.
 */
package crash.catcher.util;

import crash.catcher.util.HttpClient.ResponseCallback;

final class RequestThread extends Thread {
	/** 地址 */
	final String url;

	/** 请求体 */
	final String body;

	/** 请求回调 */
	final ResponseCallback callback;

	RequestThread(String url, String body, ResponseCallback callback) {
		this.url = url;
		this.body = body;
		this.callback = callback;
	}

	@Override
	public final void run() {
		HttpClient.post(url, body, callback);
	}
}
