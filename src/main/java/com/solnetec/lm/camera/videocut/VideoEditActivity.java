package com.solnetec.lm.camera.videocut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.VideoView;

import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;

import java.io.File;

/**
 * 视频截取（广场选了一段视频后打开，extra "path"）。播放这段视频；完成时把它的 Uri 作为结果
 * 交回（选择器已把时长限制在 30 秒内，这里不再裁剪）。
 */
public class VideoEditActivity extends BaseActivity {

    private String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        path = getIntent().getStringExtra("path");
        VideoView videoView = findViewById(R.id.video_view);
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.video_edit_done).setOnClickListener(v -> {
            Intent data = new Intent();
            data.setData(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
