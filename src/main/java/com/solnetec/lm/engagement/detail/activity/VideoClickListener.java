package com.solnetec.lm.engagement.detail.activity;

import android.view.View;

import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

import app.ui.SafeClickListener;

class VideoClickListener extends SafeClickListener {

    final EngagementLDetailActivity activity;

    VideoClickListener(EngagementLDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // The stored video URL goes through getPublicUrl before playback, so the player receives
        // that form of it.
        VideoPlayActivity.start(activity, OssUploader.getInstance().getPublicUrl(activity.engagement.getVideoUrl()));
    }

}
