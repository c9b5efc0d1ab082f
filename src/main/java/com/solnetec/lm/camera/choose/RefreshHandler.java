/*
 * Runs on the thread that created it and finishes a video load started by VideoLoadThread. It
 * hides the loading view and refreshes the grid, whatever the message contains.
 */
package com.solnetec.lm.camera.choose;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The no-argument Handler constructor binds to the creating thread's looper. The activity builds
 * this in a field initializer, so it lands on the main thread, where view updates are allowed.
 */
class RefreshHandler extends Handler {
    final VideoSelectActivity activity;
    RefreshHandler(VideoSelectActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // The message carries no data; receiving it is the signal that the shared video list has
        // been filled.
        activity.loadStateView.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
    }
}
