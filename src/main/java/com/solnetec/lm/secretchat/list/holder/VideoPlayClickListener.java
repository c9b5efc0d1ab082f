/*
 * Plays a post's video when the play area is tapped. The stored video path is turned into a public
 * URL through OssUploader first. The path is read at tap time, from the value
 * SecretChatItemViewHolder.bind set from the type 1 attachment.
 */
package com.solnetec.lm.secretchat.list.holder;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.SecretListChildBean;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.video.activity.VideoPlayActivity;

class VideoPlayClickListener extends SafeClickListener {
    final SecretChatItemViewHolder holder;
    final SecretListChildBean bean;

    VideoPlayClickListener(SecretChatItemViewHolder holder, SecretListChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override public void onSafeClick(View v) {
        VideoPlayActivity.start(holder.playVideoLayout.getContext(), OssUploader.getInstance().getPublicUrl(bean.getVideoUrl()));
    }
}
