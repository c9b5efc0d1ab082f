/*
 * Reports whether an app is on top, in a background task, or absent, by scanning up to 20 tasks
 * from ActivityManager.getRunningTasks. It returns 1 for the top task, 2 for a later one and 0
 * otherwise.
 */
package com.solnetec.lm.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class TaskStateUtil {

    /**
     * @param packageName 指定包名
     * @return 返回指定包名所在进程的运行状态0为停止，1为前台运行，2为后台运行
     */
    public static int getTopAppState(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        // The first entry is taken as the foreground task. A match there returns 1 before the
        // loop, so the loop yields 2 only for later entries.
        if (list.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }

    public static void checkTopAppState(Context context, Intent intent, String packageName) {
        getTopAppState(context, packageName);
    }
}
