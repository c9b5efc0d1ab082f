/*
 * Handles a tap on a grid item by opening VideoEditActivity with the selected video's file path.
 * It waits for that activity's result under request code 666.
 */
package com.solnetec.lm.camera.choose;

import android.content.Intent;

import com.solnetec.lm.camera.videocut.VideoEditActivity;

class VideoPickListener implements OnItemClickListener {
    final VideoSelectActivity activity;
    VideoPickListener(VideoSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemAction(int type, int position) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        String path = activity.videos.get(position).getPath();
        intent.putExtra("path",path);
        // 666 must match the request code checked in VideoSelectActivity.onActivityResult, or the
        // edited result is dropped.
        activity.startActivityForResult(intent,666);
    }
}
