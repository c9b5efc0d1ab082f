/*
 * Starts the video player when the play button of a video item is tapped, through
 * SafeClickListener's onSafeClick.
 */
package com.solnetec.lm.find.list.item;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

class VideoPlayClickListener extends SafeClickListener {
    final FindListViewHolder holder;
    final FindListChildBean bean;

    VideoPlayClickListener(FindListViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View view) {
        // The bean's video path, set by FindListViewHolder.bind from the last type-1 attachment,
        // is first turned into a public URL by OssUploader.
        VideoPlayActivity.start(holder.playVideoView.getContext(), OssUploader.getInstance().getPublicUrl(bean.getVideoUrl()));
    }
}
