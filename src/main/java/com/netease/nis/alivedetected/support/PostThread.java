/*
 * Wraps HttpUtil.doPost in its own thread so that asyncPost returns at once. An IOException
 * becomes onFailure with code 0 and the exception text, the same convention GetThread uses.
 */
package com.netease.nis.alivedetected.support;

import java.io.IOException;
import java.util.Map;

final class PostThread extends Thread {
  final String url;
  final Map params;
  final HttpUtil.HttpCallback callback;

  PostThread(String url, Map params, HttpUtil.HttpCallback callback) {
    this.url = url;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      LogUtil.logDebug("HttpUtil", "post request url is:" + url);
      HttpUtil.doPost(url, params, callback);
    } catch (IOException e) {
      e.printStackTrace();
      callback.onFailure(0, e.toString());
    }
  }
}
