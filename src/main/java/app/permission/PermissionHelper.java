package app.permission;

import android.Manifest;
import android.content.Context;

import com.yanzhenjie.permission.b_2;

public class PermissionHelper {
    public static void request(final Context context,
                               final PermissionCallback callback) {
        // All three permissions are asked for together. GrantedCallback forwards to the caller's
        // success(), and DeniedCallback opens the settings page.
        b_2.b(context)
            .a(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .a(new GrantedCallback(callback))
            .b(new DeniedCallback(context))
            .start();
    }

    public interface PermissionCallback {
        void success();
    }
}
