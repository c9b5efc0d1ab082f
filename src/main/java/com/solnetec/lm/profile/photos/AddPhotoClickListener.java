/*
 * Tap handler for the add-photo slot; forwards to the adapter listener's onAddClick, so
 * setListener must have been called.
 */
package com.solnetec.lm.profile.photos;

import android.view.View;

import app.ui.SafeClickListener;

class AddPhotoClickListener extends SafeClickListener {
    final PhotoAdapter adapter;

    AddPhotoClickListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSafeClick(View v) {
        adapter.listener.onAddClick();
    }
}
