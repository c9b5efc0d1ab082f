/*
 * Starts video playback for an item whose video cover was tapped, using the video path stored on
 * the bean by DynamicViewHolder.bind().
 */
package com.solnetec.lm.find.adapter;

import android.view.View;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

import app.ui.SafeClickListener;

class VideoClickListener extends SafeClickListener {
        final DynamicViewHolder holder;
        final FindListChildBean bean;

        VideoClickListener(DynamicViewHolder holder, FindListChildBean bean) {
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onSafeClick(View v) {
            // The stored path is turned into a public URL by OssUploader only here, at tap time.
            VideoPlayActivity.start(holder.playVideo.getContext(), OssUploader.getInstance().getPublicUrl(bean.getVideoUrl()));
        }
    }
