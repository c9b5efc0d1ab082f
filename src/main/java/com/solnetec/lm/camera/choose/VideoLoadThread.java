/*
 * Loads the device's MP4 list off the main thread, copies it into the activity's shared list and
 * then posts a message to the activity's handler so the grid is refreshed on the main thread. It
 * needs the activity's videos list and handler to exist before start is called.
 */
package com.solnetec.lm.camera.choose;

import android.os.Message;

import java.util.List;

class VideoLoadThread extends Thread {
    final VideoSelectActivity activity;
    VideoLoadThread(VideoSelectActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoQuery videoQuery = VideoQuery.getInstance(activity);
        List<VideoItem> temp = videoQuery.loadVideos();
        // Clearing before copying keeps repeated loads from duplicating entries. This list is also
        // the one read by the adapter.
        activity.videos.clear();
        for (int i = 0; i < temp.size(); i++) {
            activity.videos.add(temp.get(i));
        }
        // An empty message is enough, because RefreshHandler ignores its contents.
        Message message = new Message();
        activity.handler.sendMessage(message);
    }
}
