/*
 * Runs a runtime permission request for a calling activity and reports the outcome as an activity
 * result. Callers start it through the static methods, which put the permission names in the
 * intent under EXTRA_PERMISSION. onResume checks them, then either requests the missing ones or
 * finishes with permission_granted set to true. A denial shows a non-cancelable dialog whose
 * buttons either quit with permission_granted set to false or open the app settings page. The
 * shouldCheck flag makes the resume that follows a denial skip one check, so the request is not
 * fired again behind the dialog.
 */
package com.solnetec.lm.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionUtils;

import com.solnetec.lm.R;

public class PermissionsActivity extends FragmentActivity {
    private static final String PACKAGE_PREFIX = "package:";
    private static final String EXTRA_PERMISSION = "extra_permission";

    private static final int REQUEST_CODE_PERMISSIONS = 0;
    private static final int REQUEST_CODE_SETTINGS = 1;

    /**
     * True means the next onResume checks permissions. False skips exactly one check and then
     * resets to true.
     */
    private boolean shouldCheck;

    private void onPermissionsGranted() {
        // The flag is written into the launching intent itself, and that intent is returned to the
        // caller as the result data.
        getIntent().putExtra("permission_granted", true);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private String[] getRequestedPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSION);
    }

    private void showPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.reminder2);
        // clone gives a separate array, so the names shortened in the loop do not change the array
        // read from the intent.
        String[] p=getIntent().getStringArrayExtra(EXTRA_PERMISSION).clone();
        String s="";
        // Camera and read storage get localized descriptions. Any other permission is shown by the
        // text after its last dot plus a newline, so "android.permission.RECORD_AUDIO" becomes
        // "RECORD_AUDIO".
        for (int i = 0; i < p.length; i++) {
            if(p[i].equals("android.permission.CAMERA")){
                s+=getResources().getString(R.string.permission_camera_desc);
                continue;
            }
            if(p[i].equals("android.permission.READ_EXTERNAL_STORAGE")){
                s+=getResources().getString(R.string.permission_read_write_desc);
                continue;
            }
            p[i]=p[i].substring(p[i].lastIndexOf(".")+1);
            s+=p[i]+"\n";
        }
        dialog.setMessage(s);
        dialog.setNegativeButton(R.string.quit, new QuitClickListener(PermissionsActivity.this));//退出
        dialog.setPositiveButton(R.string.permission_settings, new OpenSettingsClickListener(PermissionsActivity.this));//去设置
        // Not cancelable, so the user must choose quit or settings, and both end this activity.
        dialog.setCancelable(false);
        dialog.show();
    }

    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_PREFIX + getPackageName()));
        // Returning from settings finishes this activity without setting a result, so the caller
        // gets RESULT_CANCELED.
        startActivityForResult(intent, REQUEST_CODE_SETTINGS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request code is handled. Other results are ignored.
        switch (requestCode) {
            case REQUEST_CODE_SETTINGS:
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails at once when launched without the permission extra, which the static start methods
        // always supply.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSION)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }

        setContentView(R.layout.activity_permissions);

        // Makes the first onResume after creation perform the permission check.
        shouldCheck = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grants count only when the request code matches and PermissionUtils.verifyPermissions
        // accepts every result. Anything else is treated as a denial.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.verifyPermissions(grantResults)) {
            shouldCheck = true;
            onPermissionsGranted();
        } else {
            // Suppresses the check in the onResume that follows, which would otherwise request
            // again while the dialog is showing.
            shouldCheck = false;
            showPermissionDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (shouldCheck) {
            String[] permissions = getRequestedPermissions();
            // If nothing is missing, the activity finishes straight away with a granted result,
            // and no system prompt is shown.
            if (PermissionUtils.lacksPermissions(this, permissions)) {
                requestRuntimePermissions(permissions);
            } else {
                onPermissionsGranted();
            }
        } else {
            shouldCheck = true;
        }
    }

    public static void start(Activity activity, String... permissions) {
        // Request code -1 is negative, so Android delivers no result back to the caller.
        startForResultWithBundle(activity, -1, null, permissions);
    }

    public static void startForResult(Activity activity, int requestCode, String... permissions) {
        Intent starter = new Intent(activity, PermissionsActivity.class);
        starter.putExtra(EXTRA_PERMISSION, permissions);
        ActivityCompat.startActivityForResult(activity, starter, requestCode, null);
    }

    public static void startForResultWithBundle(Activity activity, int requestCode, Bundle bundle, String... permissions) {
        Intent starter = new Intent(activity, PermissionsActivity.class);
        starter.putExtra(EXTRA_PERMISSION, permissions);
        ActivityCompat.startActivityForResult(activity, starter, requestCode, bundle);
    }

    private void requestRuntimePermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
    }
}
