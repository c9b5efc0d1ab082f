/*
 * Sends one crash string to the report endpoint as a single HTTP GET on a background thread. The
 * result goes through CrashReportCallback to the caller's listener.
 */
package com.netease.nis.alivedetected.support;

import java.net.URLEncoder;

public final class CrashReporter implements crash.catcher.report.Reporter {
  private static String baseUrl = "";

  @Override
  public final void upload(String crashInfo, ReportListener callback) {
    LogUtil.d("report crash info");
    String tt = "&tt=" + 1;
    String type = "&type=" + 5;
    String name = "&name=crash";
    // The pid joins the product tag with the current millisecond time, so each upload carries its
    // own id.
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
  public final void uploadAsync(String s, ReportListener reportListener) {}
}
