// Stand-in for Orhanobut Logger (com.orhanobut.logger), which no registry here serves.
// Where formatted lines finally go.
package com.orhanobut.logger;

public interface LogStrategy {
    void log(int priority, String tag, String message);
}
