/*
 * Stand-in for the camera hardware: no camera is opened and no frames are encoded. It keeps the
 * recorder's states (opened, previewing, recording, recorded) so WCameraView runs its own flow, and
 * a recording leaves an empty file at the requested path.
 */
package com.camera.view;

import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

/**
 * 相机控制：打开相机、预览、对焦、录像，以及录完后的确认或重拍
 */
public class CameraController {
    /**
     * Delay in milliseconds that focus waits before calling back; nothing else happens during that
     * time.
     */
    private static final long FOCUS_DURATION = 500;
    /**
     * Lazily created single instance shared by every WCameraView, so flags and videoPath are
     * shared too.
     */
    private static CameraController instance;

    /**
     * 对焦等异步操作完成
     */
    public interface Callback {
        void onFinish();
    }

    private WCameraView cameraView;
    private boolean opened;
    private boolean previewing;
    private boolean recording;
    private String videoPath;
    private int mediaQuality;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    /**
     * 打开相机并开始预览（在 CameraInitThread 中调用）
     */
    public synchronized void initCamera(WCameraView view) {
        // Replaces any earlier view, so later callbacks go to the view passed last.
        cameraView = view;
        opened = true;
        startPreview(view.surfaceView.getHolder(), view.screenRatio);
    }

    synchronized void startPreview(SurfaceHolder holder, float screenRatio) {
        // Preview counts as running only after initCamera opened it and with a non-null holder;
        // after release it stays false until initCamera runs again.
        previewing = opened && holder != null;
    }

    /**
     * 在 (x, y) 处对焦，完成后回调
     */
    void focus(float x, float y, final Callback callback) {
        // If initCamera has not stored a view yet, the method returns here and the callback is
        // never invoked.
        if (cameraView == null) {
            return;
        }
        // View.postDelayed runs the callback on the view's UI thread after 500 ms.
        cameraView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        }, FOCUS_DURATION);
    }

    synchronized boolean startRecord(String path, int quality) {
        // Returns false when there is no preview, a recording is already running or path is null,
        // so for example a second long press while recording is refused.
        if (!previewing || recording || path == null) {
            return false;
        }
        videoPath = path;
        mediaQuality = quality;
        recording = true;
        return true;
    }

    synchronized void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        // videoPath is kept after stopping so that confirm or cancel can use it.
        File file = new File(videoPath);
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // Writes an empty file at the path; an IOException is swallowed, so the file may be
            // missing afterwards.
            file.createNewFile();
        } catch (IOException ignored) {
        }
    }

    /**
     * Not synchronized; WCameraView reads it from its touch handler.
     */
    boolean isRecording() {
        return recording;
    }

    /**
     * 保留刚录好的视频
     */
    public void confirm() {
        if (cameraView != null && videoPath != null) {
            String path = videoPath;
            // Cleared before notifying, so a second confirm does nothing.
            videoPath = null;
            cameraView.onRecordConfirmed(path);
        }
    }

    /**
     * 丢弃刚录好的视频，回到预览
     */
    public void cancel(SurfaceHolder holder, float screenRatio) {
        // Deletes the recorded file and forgets the path before the preview restarts.
        if (videoPath != null) {
            new File(videoPath).delete();
            videoPath = null;
        }
        startPreview(holder, screenRatio);
        if (cameraView != null) {
            cameraView.showPreviewState();
        }
    }

    /**
     * 关闭相机；正在录的视频被丢弃
     */
    public synchronized void release() {
        // A recording in progress is dropped and its path cleared, so stopRecord never creates a
        // file for it.
        if (recording) {
            recording = false;
            videoPath = null;
        }
        // Both flags are cleared, so startRecord fails until initCamera runs again.
        previewing = false;
        opened = false;
    }
}
