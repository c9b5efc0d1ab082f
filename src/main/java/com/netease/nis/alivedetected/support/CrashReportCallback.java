/*
 * Adapts the HttpUtil result of a crash upload to the crash catcher's ReportListener. Each outcome
 * is logged, then the failure code and message, or the success signal, is forwarded.
 */
package com.netease.nis.alivedetected.support;

final class CrashReportCallback implements HttpUtil.HttpCallback {

  final CrashReporter crashReporter;
  final crash.catcher.report.Reporter.ReportListener callback;

  CrashReportCallback(CrashReporter reporter, crash.catcher.report.Reporter.ReportListener listener) {
    crashReporter = reporter;
    callback = listener;
  }

  @Override
  public final void onFailure(int code, String message) {
    LogUtil.e("crash report failed:" + message);
    callback.onError(code, message);
  }

  @Override
  public final void onSuccess(String body) {
    LogUtil.d("crash report success:" + body);
    callback.onSuccess();
  }
}
