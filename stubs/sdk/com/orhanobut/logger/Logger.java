// Stand-in for Orhanobut Logger (com.orhanobut.logger), which no registry here serves.
// Written from the app's callers (app.permission.LogUtil): t(tag) gives a printer whose messages
// go to every added adapter that accepts them.
package com.orhanobut.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each printer formats its arguments with String.format and sends the text, under its tag, to
 * every added adapter that accepts its priority.
 */
public final class Logger {
    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static Printer t(final String tag) {
        return new Printer() {
            @Override
            public void v(String message, Object... args) {
                log(Log.VERBOSE, message, args);
            }

            @Override
            public void d(Object object) {
                log(Log.DEBUG, String.valueOf(object));
            }

            @Override
            public void d(String message, Object... args) {
                log(Log.DEBUG, message, args);
            }

            @Override
            public void e(String message, Object... args) {
                log(Log.ERROR, message, args);
            }

            @Override
            public void w(String message, Object... args) {
                log(Log.WARN, message, args);
            }

            @Override
            public void wtf(String message, Object... args) {
                log(Log.ASSERT, message, args);
            }

            @Override
            public void json(String json) {
                // Logs the text as given; the library's Logger indents JSON first.
                log(Log.DEBUG, json);
            }

            private void log(int priority, String message, Object... args) {
                String text = args == null || args.length == 0 ? message : String.format(message, args);
                for (LogAdapter adapter : adapters) {
                    if (adapter.isLoggable(priority, tag)) {
                        adapter.log(priority, tag, text);
                    }
                }
            }
        };
    }
}
