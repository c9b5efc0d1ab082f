/*
 * Click handler for the back image of VideoSelectActivity. Its onSafeClick callback finishes that
 * activity without setting a result.
 */
package com.solnetec.lm.camera.choose;

import android.view.View;

import app.ui.SafeClickListener;

class BackClickListener extends SafeClickListener {
    final VideoSelectActivity activity;
    BackClickListener(VideoSelectActivity activity){
        // Only the activity reference is kept here.
        super();
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.finish();
    }
}
