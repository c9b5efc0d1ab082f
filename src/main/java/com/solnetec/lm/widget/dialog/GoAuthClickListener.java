/*
 * Handles the go-auth view of NoRealManAuthDialog: it dismisses that dialog and then starts
 * FaceAuthenticationActivity through ActivityNavigator, using the clicked view's context.
 */
package com.solnetec.lm.widget.dialog;

import android.view.View;

import app.permission.ActivityNavigator;
import app.ui.SafeClickListener;

import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;

class GoAuthClickListener extends SafeClickListener {

    GoAuthClickListener(NoRealManAuthDialog dialog) {
        this.dialog = dialog;
    }

    private final NoRealManAuthDialog dialog;

    @Override
    public void onSafeClick(View v) {
        dialog.dismiss();
        ActivityNavigator.startActivity(v.getContext(), FaceAuthenticationActivity.class);
    }
}
