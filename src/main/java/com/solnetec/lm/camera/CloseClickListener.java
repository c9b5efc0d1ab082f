/*
 * Closes the owning CameraActivity when the view it is attached to is clicked.
 */
package com.solnetec.lm.camera;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CameraActivity activity;
    CloseClickListener(CameraActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
