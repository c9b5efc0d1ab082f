/*
 * Click handler for the dialog MineFragment shows with the stored verification failure reason.
 * Clicking the view with id R.id.item starts FaceAuthenticationActivity again, and clicks on other
 * ids do nothing.
 */
package com.solnetec.lm.my.main.fragment;

import android.view.View;

import app.permission.ActivityNavigator;

import com.solnetec.lm.R;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;

class FaceAuthRetryClickListener implements View.OnClickListener {
    final MineFragment fragment;

    FaceAuthRetryClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.item) {
            ActivityNavigator.startActivity(fragment.getActivity(), FaceAuthenticationActivity.class);
        }
    }


}
