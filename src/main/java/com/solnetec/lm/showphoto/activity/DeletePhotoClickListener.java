/*
 * Asks the user to confirm deleting the photo being shown, and removes nothing itself. The removal
 * runs only when the confirm listener built here is invoked from the dialog.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;

import com.solnetec.lm.R;
import com.solnetec.lm.util.DialogUtils;

class DeletePhotoClickListener implements View.OnClickListener {

    final ShowPhotosActivity activity;

    DeletePhotoClickListener(ShowPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The confirm listener gets this object as its parent, which is how it later reaches the
        // activity's photo list, pager and index.
        DialogUtils.showConfirmDialog(activity,
                activity.getResources().getString(R.string.app_name),
                activity.getResources().getString(R.string.delete_the_picture),
                null,
                new DeletePhotoConfirmListener(this));
    }
}
