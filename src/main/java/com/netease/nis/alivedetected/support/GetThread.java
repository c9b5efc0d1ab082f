/*
 * Runs one blocking GET through the shared HttpUtil.client on its own thread, and calls the
 * callback on that same thread. A 2xx status passes the body text to onSuccess. Any other status
 * passes the code and the response description to onFailure. An IOException passes code 0.
 */
package com.netease.nis.alivedetected.support;

import java.io.IOException;

import okhttp3.Response;

final class GetThread extends Thread {
  final String url;
  final HttpUtil.HttpCallback callback;

  GetThread(String url, HttpUtil.HttpCallback callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      LogUtil.logDebug("HttpUtil", "get request url is:" + url);
      okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();

      Response response = HttpUtil.client.newCall(request).execute();
      if (response.isSuccessful()) {
        // string() reads the whole body into memory and closes it.
        String responseStr = response.body().string();
        callback.onSuccess(responseStr);
      } else {
        callback.onFailure(response.code(), response.toString());
      }
    } catch (IOException e) {
      e.printStackTrace();
      LogUtil.e("doGetRequest failed:" + e.getMessage());
      callback.onFailure(0, e.toString());
    }
  }
}
