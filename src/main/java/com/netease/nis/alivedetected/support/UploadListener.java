package com.netease.nis.alivedetected.support;

import c.l.a.a.a.b.c_2;
import c.l.a.a.a.b.d_2;

final class UploadListener implements d_2 {
  final HttpUtil.HttpCallback callback;

  UploadListener(HttpUtil.HttpCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void c(c_2 result) {}

  @Override
  public final void a(Object context, long current, long total) {
    LogUtil.logDebug("HttpUtil", "on process: " + current + ", total: " + total);
  }

  @Override
  public final void a(Object context, String oldContext, String newUploadContext) {
    LogUtil.logDebug("HttpUtil", "context create: " + context + ", newUploadContext: " + newUploadContext);
  }

  @Override
  public final void a(c_2 result) {
    callback.onSuccess(result.f());
  }

  @Override
  public final void b(c_2 result) {
    LogUtil.logError("HttpUtil", "on failure code: " + result.d() + ", msg:" + result.f() + ", context:" + result.g() + ", param:" + result.c());
    callback.onFailure(3, result.f());
  }
}
