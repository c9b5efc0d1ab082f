/*
 * Handles taps in the two-item dialog from PhotoSelectUtil.showHeadPhotoDialog. Position 0 starts
 * a camera capture and position 1 opens the image chooser in the owner's current select mode;
 * other positions do nothing.
 */
package com.solnetec.lm.util;

import android.view.View;
import android.widget.AdapterView;

class PhotoChoiceListener implements AdapterView.OnItemClickListener {

    final PhotoSelectUtil owner;

    PhotoChoiceListener(PhotoSelectUtil owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0){
            owner.startCapture();
        }else if (position == 1){
            owner.openChooser(owner.selectMode, null);
        }
    }
}
