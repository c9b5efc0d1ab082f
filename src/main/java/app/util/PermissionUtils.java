/*
 * Checks Android runtime permissions, both against a context's current grant state and against the
 * result array of a permission request.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static final String PERMISSION_GRANTED = "com.example.floweridentification.permission_granted";

    /**
     * 检查是否有权限被拒绝授权
     *
     * @param context     上下文
     * @param permissions 要检查的权限
     * @return 任一权限被拒绝时返回 true
     */
    public static boolean isAnyDenied(Context context, String... permissions) {
        // Stops at the first denied permission; when no permissions are passed, the answer is
        // false.
        for (String perm : permissions) {
            if (isDenied(context, perm)) {
                return true;
            }
        }
        return false;
    }
    
    public static boolean isDenied(Context context, String perm) {
        // Compares against PERMISSION_DENIED only, so any other result counts as not denied.
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_DENIED;
    }
    
    /**
     * 判断授权结果集合
     * 所有的权限都被授予才返回 true
     */
    public static boolean isAllGranted(@NonNull int[] grantResultArr) {
        // An empty result array yields true, since nothing in it is denied.
        for (int grantResult:grantResultArr) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
