/*
 * Video tap handler for the detail row. It turns the bean's video URL into a public one through
 * OssUploader and opens the video player with it, taking its context from the holder's play
 * layout.
 */
package com.solnetec.lm.dynamic.comment.holder2;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

class VideoClickListener extends SafeClickListener {
    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    VideoClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        VideoPlayActivity.start(holder.playVideoLayout.getContext(), OssUploader.getInstance().getPublicUrl(bean.getVideoUrl()));
    }
}
