package app.permission;

import com.yanzhenjie.permission.a_2;

final class GrantedCallback implements a_2 {
    final PermissionHelper.PermissionCallback callback;

    GrantedCallback(PermissionHelper.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object data) {
        // The passed data is ignored; this only reports success.
        callback.success();
    }
}
