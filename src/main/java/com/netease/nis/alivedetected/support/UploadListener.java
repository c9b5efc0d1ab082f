/*
 * Bridges upload-library callbacks to HttpUtil.HttpCallback. Progress and upload-context creation
 * are only logged. Success passes on the response text, and failure logs the details and reports
 * the fixed code 3. onCanceled is empty, so the HttpCallback gets no result for a canceled upload.
 */
package com.netease.nis.alivedetected.support;

import com.netease.cloud.nos.android.core.CallRet;
import com.netease.cloud.nos.android.core.Callback;

final class UploadListener implements Callback {
  final HttpUtil.HttpCallback callback;

  UploadListener(HttpUtil.HttpCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onCanceled(CallRet result) {}

  @Override
  public final void onProcess(Object context, long current, long total) {
    LogUtil.logDebug("HttpUtil", "on process: " + current + ", total: " + total);
  }

  @Override
  public final void onUploadContextCreate(Object context, String oldContext, String newUploadContext) {
    LogUtil.logDebug("HttpUtil", "context create: " + context + ", newUploadContext: " + newUploadContext);
  }

  @Override
  public final void onSuccess(CallRet result) {
    callback.onSuccess(result.getResponse());
  }

  @Override
  public final void onFailure(CallRet result) {
    LogUtil.logError("HttpUtil", "on failure code: " + result.getHttpCode() + ", msg:" + result.getResponse() + ", context:" + result.getUploadContext() + ", param:" + result.getCallbackRetMsg());
    // Code 3 sets upload failures apart from code 0, which GetThread and PostThread use for I/O
    // errors, and from HTTP status codes.
    callback.onFailure(3, result.getResponse());
  }
}
