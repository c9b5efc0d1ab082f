/*
 * Forwards OkHttp log lines to LogUtil, sending lines that open with { or [ to verbose and all
 * other lines to debug.
 */
package app.net;

import app.permission.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * retrofit请求提示
 *
 */
class LogSink implements HttpLoggingInterceptor.Logger {

  final HttpClientHolder owner;

  LogSink(HttpClientHolder httpClientHolder) {

    owner = httpClientHolder;
  }

  // http log可看到返回的log
  @Override
  public void log(String message) {
    if(message.startsWith("{") || message.startsWith("[")){
      LogUtil.verbose(message);
    }else{
      LogUtil.debug(message);
    }
  }
}
