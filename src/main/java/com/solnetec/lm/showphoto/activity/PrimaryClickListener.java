/*
 * Routes a click on its view to the activity, which toggles the selection state of the current
 * photo.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;

class PrimaryClickListener implements View.OnClickListener {

    final ShowPhotosActivity activity;

    PrimaryClickListener(ShowPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleCurrentSelection();
    }
}
