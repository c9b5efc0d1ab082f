/*
 * Builds the single OkHttpClient on first demand, with 15-second read and connect timeouts, then
 * adds the header interceptor and a body-level logger.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientHolder {

  private static OkHttpClient client = null;

  private HttpClientHolder() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.readTimeout(15, TimeUnit.SECONDS);
    builder.connectTimeout(15, TimeUnit.SECONDS);
    // Added before the logger, so logged requests already show these headers, with Authorization
    // masked by redactHeader.
    builder.addInterceptor(new HeaderInterceptor());
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogSink(this));
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    // 日志中隐藏 token
    loggingInterceptor.redactHeader("Authorization");
    builder.addInterceptor(loggingInterceptor);
    client = builder.build();
  }

  public static OkHttpClient getClient() {
    if (client == null) {
      // 构造函数会初始化 client
      new HttpClientHolder();
    }
    return client;
  }
}
