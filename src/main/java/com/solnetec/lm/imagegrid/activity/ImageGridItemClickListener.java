/*
 * Handles a tap on a grid image according to the activity's choose mode.
 */
package com.solnetec.lm.imagegrid.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.solnetec.lm.showphoto.activity.ShowPhotosActivity;

class ImageGridItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseImageActivity activity;

    ImageGridItemClickListener(ChooseImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In SINGLE mode the tapped path is returned at once in the "path" extra of the launching
        // intent and the activity closes. Otherwise the full path list, the tapped index, the
        // current selection and the limit go to the photo viewer.
        if (activity.mode == ChooseImageActivity.ChooseMode.SINGLE) {
            activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("path", activity.allImagePaths.get(i)));
            activity.finish();
        } else {
            ShowPhotosActivity.startSelect(activity,activity.allImagePaths,i,activity.selectedImagePaths,activity.maxSelectedNum);
        }

    }
}
