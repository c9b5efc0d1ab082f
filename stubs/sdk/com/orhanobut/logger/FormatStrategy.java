// Stand-in for Orhanobut Logger (com.orhanobut.logger), which no registry here serves.
package com.orhanobut.logger;

public interface FormatStrategy {
    void log(int priority, String tag, String message);
}
