/*
 * Turns an uncaught throwable into a URL-encoded JSON string holding the product tag, the cause,
 * the full stack trace, the capture time and the device model and OS release.
 */
package com.netease.nis.alivedetected.support;

import android.os.Build;
import android.util.Log;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashInfoFormatter extends crash.catcher.CrashHandler {
  private static final String PRODUCT_INFO = "liveperson_crash";

  @Override
  public final String formatTraceInfo(Thread thread, Throwable throwable) {
    JSONObject json = new JSONObject();
    try {
      // getCause is null for a throwable with no cause, and the text default is written in its
      // place.
      Throwable cause = throwable.getCause();
      json.put("", PRODUCT_INFO);
      json.put("", "default");
      json.put("", cause != null ? cause.toString() : "default");
      json.put("", Log.getStackTraceString(throwable));
      json.put("", System.currentTimeMillis());
      json.put("", Build.MODEL);
      json.put("", Build.VERSION.RELEASE);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // URLEncoder.encode without a charset uses the platform default encoding.
    return URLEncoder.encode(json.toString());
  }
}
