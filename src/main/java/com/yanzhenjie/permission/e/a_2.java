/*
 * Request source backed by any Context: when the context is an Activity, page starts and rationale
 * queries go through it directly; otherwise pages start in a new task and the rationale is asked
 * of the PackageManager by reflection.
 */
package com.yanzhenjie.permission.e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Context 的权限请求源。
 * <p>
 * permission request source for context.
 */
public class a_2 extends c_2 {

    private Context f;

    public a_2(Context context) {
        this.f = context;
    }

    @Override
    public Context c() {
        return f;
    }

    @Override
    public void a(Intent intent) {
        if (f instanceof Activity) {
            f.startActivity(intent);
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or
            // Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            f.startActivity(intent);
        }
    }

    @Override
    public void a(Intent intent, int requestCode) {
        if (f instanceof Activity) {
            ((Activity) f).startActivityForResult(intent, requestCode);
        } else {
            // Without an Activity no result can come back, so requestCode is dropped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            f.startActivity(intent);
        }
    }

    @Override
    public boolean a(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        if (f instanceof Activity) {
            return ((Activity) f).shouldShowRequestPermissionRationale(permission);
        } else {
            PackageManager pkm = f.getPackageManager();
            Class<?> aClass = pkm.getClass();
            try {
                // Reflection on the concrete PackageManager class; a missing method or any invoke
                // failure, including a null result failing to unbox, yields false.
                Method m = aClass.getMethod("shouldShowRequestPermissionRationale", String.class);
                if (!m.isAccessible()) {
                    m.setAccessible(true);
                }

                Boolean result = (Boolean) m.invoke(pkm, permission);
                return result;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
