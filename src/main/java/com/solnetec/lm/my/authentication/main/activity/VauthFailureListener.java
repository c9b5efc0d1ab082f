/*
 * Listener for the big V failure dialog: a click on the item view reopens OtherAuthActivity with
 * kind 1, the code the big V tile also uses, and other clicks do nothing.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.other.activity.OtherAuthActivity;

class VauthFailureListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    VauthFailureListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item) {//大v 进行认证
            OtherAuthActivity.start(activity, 1);
        }

    }
}
