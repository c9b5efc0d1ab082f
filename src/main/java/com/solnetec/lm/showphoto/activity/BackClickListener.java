/*
 * Forwards a click on its view to the activity's back handling, so this control acts the same as
 * the system back key.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ShowPhotosActivity activity;

    BackClickListener(ShowPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
