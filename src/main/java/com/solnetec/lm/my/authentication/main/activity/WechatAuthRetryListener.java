/*
 * Listener for the WeChat failure dialog: a click on the item view opens
 * AuthenticationWechatActivity, the same target as WechatAuthListener, while clicks from other
 * views do nothing.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.wechat.activity.AuthenticationWechatActivity;
import app.permission.ActivityNavigator;

class WechatAuthRetryListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    WechatAuthRetryListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item) { //重新认证
            ActivityNavigator.startActivity(activity, AuthenticationWechatActivity.class);
        }
    }
}
