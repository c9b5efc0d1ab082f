/*
 * Runs LogUtil.init off the calling thread, then sets the initialized flag on the shared
 * AliveDetector instance. The flag becomes true only after init returns.
 */
package com.netease.nis.alivedetected.support;

import android.content.Context;

import com.netease.nis.alivedetected.AliveDetector;

public final class InitThread extends Thread {
  final Context context;
  final String appKey;
  final String apiUrl;

  public InitThread(Context mContext, String appKey, String apiUrl) {
    this.context = mContext;
    this.appKey = appKey;
    this.apiUrl = apiUrl;
  }

  @Override
  public final void run() {
    LogUtil.init(context, appKey, apiUrl);
    AliveDetector.getInstance().initialized = true;
  }
}
