/*
 * Runs a request for one source. execute and a(int) pass the source to a new c_2 and call its a
 * with -1 or the given request code; start opens PermissionActivity with the source's context and
 * this as callback, whose a() reruns execute after 100 ms.
 */
package com.yanzhenjie.permission.d.a;

import com.yanzhenjie.permission.PermissionActivity;
import com.yanzhenjie.permission.i_2;

public class b_2 implements i_2, PermissionActivity.a_2 {

    private com.yanzhenjie.permission.e.c_2 b;
    i_2.a_2 c;
    private static final com.yanzhenjie.permission.f.a_2 a = new com.yanzhenjie.permission.f.a_2();

    public b_2(com.yanzhenjie.permission.e.c_2 source) {
        this.b = source;
    }

    @Override
    public void execute() {
        new c_2(b).a(-1);
    }

    @Override
    public void start() {
        PermissionActivity.a(b.c(), this);
    }

    @Override
    public void a(int requestCode) {
        new c_2(b).a(requestCode);
    }

    @Override
    public i_2 a(i_2.a_2 callback) {
        this.c = callback;
        return this;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void a() {
        a.a(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }, 100);
    }
}
