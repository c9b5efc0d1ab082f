package com.solnetec.lm;

import android.app.Application;

import app.core.App;
import crash.catcher.CrashCatcher;

/**
 * 应用入口：初始化公共库（请求之前必须先 App.init）、崩溃收集。
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        App.init(this);
        CrashCatcher.getInstance().init(this);
    }
}
