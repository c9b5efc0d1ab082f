/*
 * Listener for the dialog shown when face verification has already succeeded: a click on the view
 * with id item opens FaceAuthenticationActivity again, and clicks on other views are ignored.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import app.permission.ActivityNavigator;

class FaceAuthListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    FaceAuthListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item) {
            ActivityNavigator.startActivity(activity, FaceAuthenticationActivity.class);
        }

    }
}
