/*
 * Requests coarse location plus external storage read and write through AndPermission, calling the
 * caller's success() when granted and opening the app settings page when denied.
 */
package app.permission;

import android.Manifest;
import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

public class PermissionHelper {
    public static void request(final Context context,
                               final PermissionCallback callback) {
        AndPermission.with(context)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onGranted(new GrantedCallback(callback))
            .onDenied(new DeniedCallback(context))
            .start();
    }

    /**
     * Implemented by callers and invoked only once the permissions are granted.
     */
    public interface PermissionCallback {
        void success();
    }
}
