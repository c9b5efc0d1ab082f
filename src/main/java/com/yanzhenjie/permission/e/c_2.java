package com.yanzhenjie.permission.e;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * <p>使用这个来创建权限请求源。</p>
 */
public abstract class c_2 {

    private static final String a = "android:system_alert_window";
    private static final int b = 66;

    private PackageManager c;
    private AppOpsManager d;

    private int e;

    /**
     * Lazily cached. c() must already return a context on the first call.
     */
    private PackageManager e() {
        if (c == null) {
            c = c().getPackageManager();
        }
        return c;
    }

    private AppOpsManager d() {
        if (d == null) {
            d = (AppOpsManager) c().getSystemService(Context.APP_OPS_SERVICE);
        }
        return d;
    }

    /**
     * Reads targetSdkVersion on first use. Only the initial 0 counts as unset, so an app targeting
     * below ICS re-reads it on every call.
     */
    private int f() {
        if (e < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            e = c().getApplicationInfo().targetSdkVersion;
        }
        return e;
    }

    /**
     * 获取请求源的上下文。
     * get request source is context.
     *
     * @return 返回上下文对象。return context object.
     */
    public abstract Context c();

    /**
     * 启动页，默认不需要结果。
     * start page, do not have to return results by default.
     */
    public abstract void a(Intent intent);

    /**
     * 启动帧的时候需要结果。
     * start page its need return results.
     */
    public abstract void a(Intent intent, int requestCode);

    /**
     * 请求显示理由。
     * request show reason.
     */
    public abstract boolean a(String permission);

    /**
     * Can you draw on the superposition layer.
     * <p>
     * Build.VERSION_CODES = 23 need to request permission, and grant permissions later, according to the return judgment.
     */
    public final boolean a() {
        // Before API 23 this answers true without asking AppOps.
        if (Build.VERSION.SDK_INT >= 23) {
            Context context = c();
            String op = "android:system_alert_window";
            return d().checkOpNoThrow(op, android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return true;
    }

    /**
     * Can you install additional level application? It can be judged in different ways according to the version.
     */
    public final boolean b() {
        // Below M this answers true. M up to below O also falls through to the final true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // targetSdk below O: check the op through reflection
            if (f() < Build.VERSION_CODES.O) {
                // Calls the int-op overload by reflection with op number b. Any failure (missing
                // method, invoke error, bad cast) is treated as allowed.
                try {
                    Method checkOpNoThrowMethod = AppOpsManager.class.getDeclaredMethod(
                            "checkOpNoThrow",
                            int.class, int.class, String.class);
                    AppOpsManager appopsManager = d();
                    Object result = checkOpNoThrowMethod.invoke(appopsManager, b, android.os.Process.myUid(), c().getPackageName());
                    int mode = (Integer) result;
                    return mode == AppOpsManager.MODE_ALLOWED;
                } catch (Exception ignored) {
                    return true;
                }
            } else {
                // When targetSdk is O or higher, the public PackageManager check decides.
                return e().canRequestPackageInstalls();
            }
        }
        return true;
    }
}
