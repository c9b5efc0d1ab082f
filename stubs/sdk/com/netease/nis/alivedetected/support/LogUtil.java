// Stand-in for the NetEase liveness SDK's log helper (com.netease.nis.alivedetected.support), whose
// file is missing from the tree: writes to android.util.Log.
package com.netease.nis.alivedetected.support;

import android.content.Context;
import android.util.Log;

public final class LogUtil {
    private static final String TAG = "AliveDetector";

    private LogUtil() {
    }

    public static void init(Context context, String appKey, String apiUrl) {
        Log.d(TAG, "init appKey=" + appKey + " apiUrl=" + apiUrl);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
