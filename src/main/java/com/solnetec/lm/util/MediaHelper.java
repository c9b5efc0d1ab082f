/*
 * Lazily created singleton for video and bitmap chores. It reads a video's duration and frames
 * through MediaMetadataRetriever, builds scaled thumbnails, and writes a bitmap as a PNG into the
 * app's external cache, reporting its path and size. Each retriever is released in a finally block
 * through releaseQuietly, whether or not extraction succeeds.
 */
package com.solnetec.lm.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.MainApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static MediaHelper instance;

    public static MediaHelper getInstance() {
        if (instance == null) {
            synchronized (MediaHelper.class) {
                if (instance == null) {
                    instance = new MediaHelper();
                }
            }
        }
        return instance;
    }

    public String getVideoDuration(String videoPath) {


        MediaMetadataRetriever m = new MediaMetadataRetriever();
        try {
        m.setDataSource(videoPath);
        // The metadata is in milliseconds, so "12345" is returned as "12.345" seconds. Errors from
        // setDataSource or parsing propagate after the retriever is released.
        String duration = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);    // 播放时长单位为毫秒
        return String.valueOf(Double.parseDouble(duration) / 1000);
        } finally {
            releaseQuietly(m);
        }

    }

    public Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {

        // The frame is centre-cropped to width by height, and OPTIONS_RECYCLE_INPUT frees the
        // intermediate. The result is null when no frame can be made.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    public Bitmap getVideoFrame(String videoPath) {

        MediaMetadataRetriever media = new MediaMetadataRetriever();

        try {
        media.setDataSource(videoPath);

        // With no time given, the retriever picks a representative frame.
        return media.getFrameAtTime();
        } finally {
            releaseQuietly(media);
        }
    }


    public PictureInfo saveBitmapToCache(Bitmap bm, String fileName) {
        PictureInfo info = new PictureInfo();
        // fileName is appended straight onto the cache directory path with ".png", and no
        // separator is added.
        File f = new File(MainApplication.getInstance().getExternalCacheDir() + fileName + ".png");
        if (f.exists()) {
            f.delete();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            // PNG is lossless, so the quality value 90 has no effect.
            if (bm.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The path and size are filled in even if writing failed.
        info.setUrl(f.getAbsolutePath());

        info.setHeight(bm.getHeight());

        info.setWidth(bm.getWidth());

        return info;
    }

    /**
     * Swallows release errors so they do not replace an exception already leaving the try block.
     */
    private static void releaseQuietly(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
