/*
 * Listener for the dialog shown after WeChat verification succeeded: a click on item opens
 * AuthenticationWechatActivity, not the service chat used for a first request, and other views are
 * ignored.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.wechat.activity.AuthenticationWechatActivity;
import app.permission.ActivityNavigator;

class WechatAuthListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    WechatAuthListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item) { //重新认证
            ActivityNavigator.startActivity(activity, AuthenticationWechatActivity.class);
        }
    }
}
