/*
 * Request source backed by a framework Fragment, with context, page starts and rationale queries
 * all going through the fragment.
 */
package com.yanzhenjie.permission.e;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * <p>Fragment 的权限请求源。</p>permission request source for fragment.
 */
public class b_2 extends c_2 {

    private Fragment f;

    public b_2(Fragment fragment) {
        this.f = fragment;
    }

    @Override
    public Context c() {
        // Returns null while the fragment is not attached to an activity.
        return f.getActivity();
    }

    @Override
    public void a(Intent intent) {
        f.startActivity(intent);
    }

    @Override
    public void a(Intent intent, int requestCode) {
        f.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean a(String permission) {
        // Before API 23 there is no runtime rationale, so false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        return f.shouldShowRequestPermissionRationale(permission);
    }
}
