package com.solnetec.lm.sticker;

import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.solnetec.lm.R;

import java.io.File;

/**
 * 编辑一张待发布的照片（从发布预览打开，extras "path" 和 "position"）。完成时把照片作为
 * PhotoItem 发回，预览页按 position 换上它。贴纸不在这里：照片原样发回。
 */
public class PhotoProcessActivity extends BaseActivity {

    private String path;
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_process;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        path = getIntent().getStringExtra("path");
        position = getIntent().getIntExtra("position", 0);
        ImageView image = findViewById(R.id.photo_process_image);
        if (path != null) {
            Glide.with(this).load(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path)).into(image);
        }
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        TextView done = findViewById(R.id.photo_process_done);
        done.setOnClickListener(v -> {
            EventBusUtil.postEvent(new PhotoItem(path, position));
            finish();
        });
    }
}
