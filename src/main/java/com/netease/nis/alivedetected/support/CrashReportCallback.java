package com.netease.nis.alivedetected.support;

final class CrashReportCallback implements HttpUtil.HttpCallback {

  final CrashReporter crashReporter;
  final n.a.a.a.e_2.a_2 callback;

  CrashReportCallback(CrashReporter reporter, n.a.a.a.e_2.a_2 listener) {
    crashReporter = reporter;
    callback = listener;
  }

  @Override
  public final void onFailure(int code, String message) {
    LogUtil.e("crash report failed:" + message);
    callback.a(code, message);
  }

  @Override
  public final void onSuccess(String body) {
    LogUtil.d("crash report success:" + body);
    callback.onSuccess();
  }
}
