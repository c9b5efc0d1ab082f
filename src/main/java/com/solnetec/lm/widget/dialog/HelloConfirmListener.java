/*
 * Confirm handler for the greeting popup. It sends the typed text through the dialog's sendHello,
 * or a default greeting when the box is empty.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.view.View;

import app.permission.UserPrefs;

class HelloConfirmListener implements View.OnClickListener {
    final UserHelloDialog dialog;
    final Activity activity;
    final String name;
    final String extra;

    HelloConfirmListener(UserHelloDialog dialog, Activity activity, String name, String extra) {
        this.dialog = dialog;
        this.activity = activity;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // The default is built at click time from the stored serviceName, in the same words as the
        // hint set by the dialog's constructor. An empty box therefore sends what the hint showed.
        dialog.sendHello(activity, name,
                dialog.nameInput.getText().toString().isEmpty()
                        ? "你好，" + UserPrefs.getString2("serviceName", "")
                        + "推荐，很高兴认识你！" : dialog.nameInput.getText().toString(),
                extra);
    }
}
