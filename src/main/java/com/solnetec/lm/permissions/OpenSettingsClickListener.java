/*
 * Positive button handler of the permission denied dialog. It asks PermissionsActivity to open the
 * app's system settings page.
 */
package com.solnetec.lm.permissions;

import android.content.DialogInterface;

class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    OpenSettingsClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //去设置
        activity.openAppSettings();
    }
}
