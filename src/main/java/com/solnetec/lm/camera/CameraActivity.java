/*
 * Hosts a full-screen, portrait camera screen for recording one video into the DCIM directory.
 * onCreate configures the camera view with a timestamped save path and attaches two listeners:
 * CloseClickListener ends the screen from the top-left image, and CaptureCallback returns the
 * recorded URL as the result. onPause and onResume pass the activity lifecycle on to the camera
 * view, and onStart hides the system bars.
 */
package com.solnetec.lm.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.permission.FileDirs;

import com.camera.view.WCameraView;
import com.solnetec.lm.MainApplication;
import com.solnetec.lm.R;

import java.io.File;

/**
 * Finishes either with RESULT_OK and the video URI in the intent data, or without a result when
 * closed through the top-left image.
 */
public class CameraActivity extends AppCompatActivity {
    WCameraView cameraView;
    private String savePath;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏

        setContentView(R.layout.activity_camera);

        cameraView = findViewById(R.id.wCameraView);
        cameraView.setTopLeftImage(R.drawable.back_icon_white);
        cameraView.getLeftTopImage().setOnClickListener(new CloseClickListener(this));

        // The file name is the current time in milliseconds plus ".mp4", so each opening of this
        // screen gets a new target file in the DCIM directory.
        savePath= FileDirs.getDir(MainApplication.getInstance(), Environment.DIRECTORY_DCIM,false).getPath()+ File.separator+System.currentTimeMillis()+".mp4";
        cameraView.setSaveVideoPath(savePath);
        cameraView.setTip("长按拍摄");
        cameraView.setFeatures(258);
        // 1600 * 1000 evaluates to 1,600,000 and is handed to the camera view as its media quality
        // value.
        cameraView.setMediaQuality(1600 * 1000);

        // The capture callback holds this activity so it can set the result and finish once
        // recording succeeds.
        cameraView.setJCameraLisenter(new CaptureCallback(this));
    }

    @Override
    protected void onPause() {

        super.onPause();
        // The camera view is paused after the activity itself, keeping its state in step with the
        // activity lifecycle.
        cameraView.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Resumes the camera view each time the activity returns to the foreground, matching the
        // pause in onPause.
        cameraView.onResume();
    }

    @Override
    protected void onStart() {

        super.onStart();
        //隐藏虚拟按键
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and later the immersive sticky flags hide both the status and navigation
            // bars and keep them hidden after a swipe. Older versions only get the plain
            // fullscreen flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
