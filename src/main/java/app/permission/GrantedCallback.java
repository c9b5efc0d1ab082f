/*
 * Permission-granted action that only forwards to the supplied callback's success(), ignoring the
 * data it is passed.
 */
package app.permission;

import com.yanzhenjie.permission.Action;

final class GrantedCallback implements Action {
    final PermissionHelper.PermissionCallback callback;

    GrantedCallback(PermissionHelper.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(Object data) {
        callback.success();
    }
}
