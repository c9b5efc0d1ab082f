/*
 * Negative button handler of the permission denied dialog. It sets permission_granted to false on
 * the launching intent, returns that intent with RESULT_OK, and finishes. The caller therefore
 * gets an explicit refusal rather than a cancellation.
 */
package com.solnetec.lm.permissions;

import android.app.Activity;
import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    QuitClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //退出
        activity.getIntent().putExtra("permission_granted", false);
        activity.setResult(Activity.RESULT_OK,activity.getIntent());
        activity.finish();
    }
}
