package com.netease.nis.alivedetected.support;

import java.net.URLEncoder;

public final class CrashReporter implements n.a.a.a.e_2 {
  private static String baseUrl = "";

  @Override
  public final void a(String crashInfo, n.a.a.a.e_2.a_2 callback) {
    LogUtil.d("report crash info");
    String tt = "&tt=" + 1;
    String type = "&type=" + 5;
    String name = "&name=crash";
    String pid = "pid=liveperson_crash" + System.currentTimeMillis();
    String value = "&value=" + crashInfo;
    StringBuilder requestUrl = new StringBuilder();
    requestUrl
        .append(baseUrl)
        .append(URLEncoder.encode(pid + tt + type + name + value));
    CrashReportCallback callbackWrapper = new CrashReportCallback(this, callback);
    HttpUtil.asyncGet(requestUrl.toString(), callbackWrapper);
  }

  @Override
  public final void b(String s, n.a.a.a.e_2.a_2 reportListener) {}
}
