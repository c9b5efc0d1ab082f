/*
 * Request source backed by an AndroidX Fragment, delegating context, page starts and rationale
 * queries to it.
 */
package com.yanzhenjie.permission.e;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * <p>支持库 Fragment 的权限请求源。</p>permission request source for support library fragment.
 */
public class d_2 extends c_2 {

    private Fragment f;

    public d_2(Fragment fragment) {
        this.f = fragment;
    }

    @Override
    public Context c() {
        // getContext returns null while the fragment is not attached to a host.
        return f.getContext();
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
        // Below API 23 no rationale exists, so false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        return f.shouldShowRequestPermissionRationale(permission);
    }
}
