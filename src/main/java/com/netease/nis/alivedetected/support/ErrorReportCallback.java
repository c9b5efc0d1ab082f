/*
 * Logs the outcome of an error-report GET sent by ErrorReporter. Neither failure nor success is
 * passed any further.
 */
package com.netease.nis.alivedetected.support;

final class ErrorReportCallback implements HttpUtil.HttpCallback {

  final ErrorReporter reporter;

  ErrorReportCallback(ErrorReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public final void onFailure(int code, String message) {
    LogUtil.d("error report failed:" + message);
  }

  @Override
  public final void onSuccess(String body) {
    LogUtil.d("error report success:" + body);
  }
}
