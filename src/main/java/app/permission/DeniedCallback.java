/*
 * Permission-denied action that opens this app's system settings page so the user can grant
 * access, and shows a long toast saying scanning needs the permissions.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.yanzhenjie.permission.Action;

final class DeniedCallback implements Action {
    final Context context;

    DeniedCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAction(Object data) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        // Starting an activity from a context that may not be an Activity requires this new-task
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
    }
}
