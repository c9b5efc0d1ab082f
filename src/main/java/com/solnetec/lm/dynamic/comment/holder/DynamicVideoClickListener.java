/*
 * Plays the post's video when its play control is tapped.
 */
package com.solnetec.lm.dynamic.comment.holder;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

class DynamicVideoClickListener extends SafeClickListener {

    final FindDetailViewHolder holder;
    final FindListChildBean bean;

    DynamicVideoClickListener(FindDetailViewHolder holder, FindListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        // The bean's video value is passed through OssUploader.getPublicUrl, and the player
        // activity receives the result.
        VideoPlayActivity.start(holder.playVideo.getContext(),
                OssUploader.getInstance().getPublicUrl(bean.getVideoUrl()));
    }
}
