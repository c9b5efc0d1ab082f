/*
 * Static helpers that check whether a context lacks any of some permissions and whether every
 * result of a permission request was granted.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 权限工具类
 */

public class PermissionUtils {
    public static final String PERMISSION_GRANTED_KEY = "permission_granted";

    /**
     * 判断是否缺少某项权限
     */
    public static boolean lacksPermissions(Context context,
                                           String... permissions) {
        // Stops at the first missing permission; an empty list of permissions yields false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean lacksPermission(Context mContexts, String permission) {
        // Only an explicit PERMISSION_DENIED counts as lacking.
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 检测所有的权限是否都已授权
     */
    public static boolean verifyPermissions(@NonNull int[] grantResults) {
        // An empty results array counts as fully granted and returns true.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
