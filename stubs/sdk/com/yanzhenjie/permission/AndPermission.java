// Stand-in for AndPermission (com.yanzhenjie.permission), which no registry here serves.
// Written from the app's caller (app.permission.PermissionHelper): with(context).permission(...)
// .onGranted(...).onDenied(...).start() checks the permissions through Android's permission API;
// from an activity it asks for the missing ones (through the RxPermissions stand-in) and reports
// the answer. A plain context cannot ask, so missing permissions are reported denied.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AndPermission {
    private AndPermission() {
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    public static final class Request {
        private final Context context;
        private String[] permissions = new String[0];
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Context context) {
            this.context = context;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public Request onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                report(true, missing);
                return;
            }
            if (context instanceof FragmentActivity) {
                final List<String> asked = missing;
                new RxPermissions((FragmentActivity) context).request(asked.toArray(new String[0]))
                        .subscribe(ok -> report(ok, asked));
            } else {
                report(false, missing);
            }
        }

        private void report(boolean ok, List<String> asked) {
            Action<List<String>> action = ok ? granted : denied;
            if (action != null) {
                action.onAction(ok ? Arrays.asList(permissions) : asked);
            }
        }
    }
}
