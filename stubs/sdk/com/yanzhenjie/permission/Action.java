// Stand-in for AndPermission (com.yanzhenjie.permission), which no registry here serves.
// Told the permissions that were granted or denied.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
