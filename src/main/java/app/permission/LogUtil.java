/*
 * Routes messages to the Logger library under a tag, defaulting to lmlog, after lazily installing
 * a pretty-printing adapter. Each public method maps to a private type code, and log() fills in an
 * empty message or tag before switching on that code to call the matching Logger method.
 */
package app.permission;

import android.text.TextUtils;

import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {
    private static String defaultTag = "lmlog";
    private static boolean initialized = false;
    private static final int VERBOSE = 0;
    private static final int DEBUG = 1;
    private static final int ERROR = 2;
    private static final int WARN = 3;
    private static final int WTF = 4;
    private static final int JSON = 5;

    public LogUtil() {
    }

    public static void init() {
        // No thread info and no method call lines keep each entry down to the message, under the
        // default tag.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).logStrategy((LogStrategy) null).tag(defaultTag).build();
        // Every call adds another adapter, so calling init again directly makes each message go to
        // one more adapter; log() calls it only while initialized is false.
        Logger.addLogAdapter(new LogAdapter(formatStrategy));
        initialized = true;
    }

    public static void verbose(String tag, String message) {
        log(VERBOSE, message, tag);
    }

    public static void warn(String log) {
        log(WARN, log, null);
    }

    public static void verbose(String log) {
        log(VERBOSE, log, null);
    }

    public static void error(String log) {
        log(ERROR, log, null);
    }

    public static void debug(String log) {
        log(DEBUG, log, null);
    }

    public static void json(String json) {
        log(JSON, json, null);
    }

    public static void wtf(String log) {
        log(WTF, log, null);
    }

    public static void debug(String tag, String log) {
        log(DEBUG, log, tag);
    }

    private static void log(int logType, String msg, String tag) {
        if (!initialized) {
            init();
        }

        // An empty or null message becomes a placeholder text, so Logger always receives content.
        if (TextUtils.isEmpty(msg)) {
            msg = "log is null";
        }

        if (TextUtils.isEmpty(tag)) {
            tag = defaultTag;
        }

        switch(logType) {
            case VERBOSE:
                Logger.t(tag).v(msg);
                break;
            case DEBUG:
                Logger.t(tag).d(msg);
                break;
            case ERROR:
                Logger.t(tag).e(msg);
                break;
            case WARN:
                Logger.t(tag).w(msg, new Object[0]);
                break;
            case WTF:
                Logger.t(tag).wtf(msg);
                break;
            // Logger pretty-prints the JSON text; a type code not listed here logs nothing.
            case JSON:
                Logger.t(tag).json(msg);
        }

    }
}
