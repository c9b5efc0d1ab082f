// Stand-in for Orhanobut Logger (com.orhanobut.logger), which no registry here serves.
package com.orhanobut.logger;

public interface Printer {
    void v(String message, Object... args);

    void d(Object object);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void w(String message, Object... args);

    void wtf(String message, Object... args);

    void json(String json);
}
