// Stand-in for Orhanobut Logger (com.orhanobut.logger), which no registry here serves.
// Decides whether a message is logged and, if so, writes it.
package com.orhanobut.logger;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
