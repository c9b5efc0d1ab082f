/*
 * Writes this module's log lines to logcat under CrashCatcher.TAG. Debug output appears only while
 * CrashConfig.DEBUG is set; error output always appears.
 */
package crash.catcher.util;

import android.util.Log;

import crash.catcher.CrashCatcher;
import crash.catcher.CrashConfig;

/**
 * 崩溃捕获模块的日志工具，只在 DEBUG 时输出到 logcat
 */
public class Logger {

    public static void log(String msg) {
        log(CrashCatcher.TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (CrashConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Unlike log, this writes regardless of the DEBUG flag.
     */
    public static void error(String msg) {
        Log.e(CrashCatcher.TAG, String.valueOf(msg));
    }
}
