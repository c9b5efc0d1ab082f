/*
 * Play handler for the top post's video: it turns the stored video path into a public url with
 * OssUploader and starts VideoPlayActivity with it. As a SafeClickListener, its action runs in
 * onSafeClick.
 */
package com.solnetec.lm.square.secretchat.detail.holder;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

class TopVideoClickListener extends SafeClickListener {
    final SecretChatDetailTopViewHolder holder;
    final SecretListChildBean bean;

    TopVideoClickListener(SecretChatDetailTopViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onSafeClick(View v) {
        VideoPlayActivity.start(holder.playVideoLayout.getContext(), OssUploader.getInstance().getPublicUrl(bean.getVideoUrl()));
    }
}
