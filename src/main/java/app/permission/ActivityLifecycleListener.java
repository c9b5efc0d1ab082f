/*
 * Application lifecycle callbacks that do work only in onActivityCreated, where each new Activity
 * is passed to ScreenAdapter.adaptActivity; the other six callbacks are empty.
 */
package app.permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 每个 Activity 创建时按设计宽度适配屏幕密度
 */
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This runs inside the Activity's super.onCreate, so density is adapted before code that
        // follows it, such as BaseActivity's setContentView.
        ScreenAdapter.adaptActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
