/*
 * Click handler for the dialog shown after a successful wealth authentication. Only a tap on the
 * R.id.item view counts: it starts OtherAuthActivity with page type 3, which that activity submits
 * as auth type 5.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.other.activity.OtherAuthActivity;

/**
 * 财富认证成功的对话框：点 item 重新进行认证（OtherAuthActivity 类型 3）。
 */
class MoneyAuthClickListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    MoneyAuthClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item) {
            OtherAuthActivity.start(activity, 3);
        }
    }
}
