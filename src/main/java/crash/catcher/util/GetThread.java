/*
 * Thread that, once started, logs its URL and runs HttpClient.get with the stored callback, so the
 * request happens off the starting thread.
 */
package crash.catcher.util;

import crash.catcher.util.HttpClient.ResponseCallback;

final class GetThread extends Thread {
	/** 请求地址信息 */
	final String url;

	/** 回调接口 */
	final ResponseCallback callback;

	GetThread(String url, ResponseCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override
	public final void run() {
		Logger.log("get request url:" + url);
		HttpClient.get(url, callback, null);
	}
}
