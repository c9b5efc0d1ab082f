/*
 * Listener for the dialog showing the face failure reason: a click on the item view restarts
 * FaceAuthenticationActivity exactly as FaceAuthListener does, and any other view's click is
 * ignored.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import app.permission.ActivityNavigator;

/*
* 人脸认证客户点击事件
* */
class FaceAuthRetryListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    FaceAuthRetryListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item) { //客户点击的事件
            ActivityNavigator.startActivity(activity, FaceAuthenticationActivity.class);
        }
    }
}
