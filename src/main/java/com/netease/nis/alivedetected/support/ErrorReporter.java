/*
 * A process-wide singleton that sends error events as one HTTP GET query. report fills the shared
 * ErrorInfo, then sendReport serialises it, URL-encodes it after baseUrl and hands it to
 * HttpUtil.asyncGet; ErrorReportCallback only logs the response. Callers set productId, channel,
 * platform and the public DeviceInfo fields directly on info, and these persist between reports.
 */
package com.netease.nis.alivedetected.support;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReporter {
  /**
   * volatile, so the double-checked locking in getInstance never publishes a partly constructed
   * object.
   */
  private static volatile ErrorReporter instance = null;
  public ErrorInfo info = new ErrorInfo();
  public Context context;
  private static String baseUrl = "";

  private ErrorReporter() {}

  /**
   * The first null check avoids locking once the instance exists. The second check, made under the
   * class lock, stops two threads that both saw null from each creating an instance.
   */
  public static ErrorReporter getInstance() {
    if (instance == null) {
      synchronized (ErrorReporter.class) {
        if (instance == null) {
          instance = new ErrorReporter();
        }
      }
    }
    return instance;
  }

  /**
   * Writes into the shared info object, so concurrent report calls can interleave their fields. A
   * null brand, or a null or empty model, keeps the previous value. osVersion is always
   * overwritten, even with null.
   */
  private void fillInfo(
      final String currentVersion,
      final String type,
      final String brand,
      final String model,
      final String osVersion) {
    info.appVersion = currentVersion;
    info.type = type;
    if (brand != null) {
      info.deviceInfo.brand = brand;
    }
    if(!TextUtils.isEmpty(model)){
      info.deviceInfo.model = model;
    }
    info.deviceInfo.osVersion = osVersion;
  }

  private void sendReport() {
    StringBuilder requestUrl = new StringBuilder();
    String s = info.toQueryString();
    // toQueryString has already encoded the device JSON, and this call encodes the whole query
    // again, including its separators.
    requestUrl.append(baseUrl).append(URLEncoder.encode(s));
    HttpUtil.asyncGet(requestUrl.toString(), new ErrorReportCallback(this));
  }

  public final void report(
      final String reportType,
      final String brand,
      final String model,
      final String osVersion) {
    // The current millisecond time is stored as appVersion, so each report carries its send time
    // in that field.
    final String currentVersion = String.valueOf(System.currentTimeMillis());
    fillInfo(currentVersion, reportType, brand, model, osVersion);
    sendReport();
  }

  public static final class ErrorInfo {
    public String productId;
    public String channel;
    public String platform;
    String appVersion;
    String type;
    public DeviceInfo deviceInfo = new DeviceInfo();

    /**
     * pid, version, platform and channel are joined with no separators between them. A null field
     * becomes the text null through string concatenation; for example, an unset channel appends
     * null to the pid value.
     */
    public final String toQueryString() {
      String pid = "" + productId;
      String ver = "" + appVersion;
      String os = "" + platform;
      String chn = "" + channel;
      String type = "&type=" + this.type;
      String encode = URLEncoder.encode(deviceInfo.toJson());
      String value = "&value=" + encode;
      String name = "&name=";
      return "pid=liveperson" + pid + ver + os + chn + type + name + value;
    }

    public static final class DeviceInfo {
      String brand;
      String model;
      String osVersion;
      public String appName;
      public String networkType;
      public String userId;

      /**
       * A JSONException is printed and null is returned instead of the JSON text.
       */
      public final String toJson() {
        JSONObject json = new JSONObject();
        try {
          json.put("", brand);
          json.put("", model);
          json.put("", osVersion);
          json.put("", appName);
          json.put("", networkType);
          json.put("", userId);
          return json.toString();
        } catch (JSONException e) {
          e.printStackTrace();
        }
        return null;
      }
    }
  }
}
