package com.solnetec.lm.photo.callback;

import android.view.View;

public interface PhotoSelectListener {

    /**
     * Called when a photo item is clicked.
     *
     * @param view The clicked view.
     */
    void onPhotoClick(View view);

    /**
     * Reports whether select mode is on and whether any option items exist.
     */
    void onSelectionChanged(boolean isSelectMode, boolean hasOptionItems);
}
