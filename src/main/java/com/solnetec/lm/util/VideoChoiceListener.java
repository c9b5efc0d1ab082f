/*
 * Handles taps in the four-item media dialog from PhotoSelectUtil.showMediaDialog. Position 0
 * captures a photo, 1 opens the image chooser, 2 opens the in-app camera screen, and any other
 * position opens VideoSelectActivity.
 */
package com.solnetec.lm.util;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnetec.lm.camera.choose.VideoSelectActivity;

class VideoChoiceListener implements AdapterView.OnItemClickListener {

    final PhotoSelectUtil owner;

    VideoChoiceListener(PhotoSelectUtil owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            owner.startCapture();
        } else if (position == 1) {
            owner.openChooser(owner.selectMode, null);
        } else if (position == 2) {
            owner.openCamera();
        } else {
            // Started straight on the activity with code 19, not through launchIntent, so the
            // result goes to that activity's onActivityResult.
            Intent intent = new Intent(owner.activity, VideoSelectActivity.class);
            owner.activity.startActivityForResult(intent, 19);
        }
    }
}
