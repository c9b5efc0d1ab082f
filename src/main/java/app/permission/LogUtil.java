package app.permission;

import android.text.TextUtils;

import c.n.a.i_2;
import c.n.a.k_2;
import c.n.a.n_2;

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
        n_2 formatStrategy = n_2.a().a(false).a(0).b(7).a((i_2) null).a(defaultTag).a();
        k_2.a(new LogAdapter(formatStrategy));
        initialized = true;
    }

    public static void verbose(String tag, String message) {
        log(0, message, tag);
    }

    public static void warn(String log) {
        log(3, log, (String) null);
    }

    public static void verbose(String log) {
        log(0, log, (String) null);
    }

    public static void error(String log) {
        log(2, log, (String) null);
    }

    public static void debug(String log) {
        log(1, log, (String) null);
    }

    public static void json(String json) {
        log(5, json, (String) null);
    }

    public static void wtf(String log) {
        log(4, log, (String) null);
    }

    public static void debug(String tag, String log) {
        log(1, log, tag);
    }

    private static void log(int logType, String msg, String tag) {
        if (!initialized) {
            init();
        }

        if (TextUtils.isEmpty(msg)) {
            msg = "log is null";
        }

        if (TextUtils.isEmpty(tag)) {
            tag = defaultTag;
        }

        switch(logType) {
            case 0:
                k_2.b(tag).a(msg);
                break;
            case 1:
                k_2.b(tag).d(msg);
                break;
            case 2:
                k_2.b(tag).e(msg);
                break;
            case 3:
                k_2.b(tag).b(msg, new Object[0]);
                break;
            case 4:
                k_2.b(tag).f(msg);
                break;
            case 5:
                k_2.b(tag).d(msg, new Object[0]);
        }

    }
}
