package com.solnetec.lm.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.AppConfig;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Object storage for photos, videos and audio. A file goes up under its key (UploadPaths prefix +
 * name) to the storage host, which is the API server's host under "/oss/"; getPublicUrl turns a
 * stored key back into the URL to show. One listener at a time: the last setListener gets the
 * result of the upload in flight, on the main thread.
 */
public class OssUploader {

    public interface UploadListener {
        void onProgress(double progress);

        void onFailure();

        void onSuccess();
    }

    private static final OssUploader INSTANCE = new OssUploader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile UploadListener listener;

    public static OssUploader getInstance() {
        return INSTANCE;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Keys that are already URLs (or empty) are returned as they are.
     */
    public String getPublicUrl(String key) {
        if (key == null || key.startsWith("http://") || key.startsWith("https://")
                || key.startsWith("file:") || key.startsWith("content:") || key.startsWith("/")) {
            return key;
        }
        HttpUrl base = HttpUrl.get(AppConfig.API_BASE_URL);
        return base.scheme() + "://" + base.host() + ":" + base.port() + "/oss/" + key;
    }

    public void upload(String key, String localPath) {
        new Thread(() -> {
            boolean ok = put(key, localPath);
            mainHandler.post(() -> {
                UploadListener l = listener;
                if (l == null) return;
                if (ok) {
                    l.onProgress(100);
                    l.onSuccess();
                } else {
                    l.onFailure();
                }
            });
        }).start();
    }

    public void uploadFile(String key, String localPath) {
        upload(key, localPath);
    }

    private boolean put(String key, String localPath) {
        if (TextUtils.isEmpty(localPath)) return false;
        File file = new File(localPath.startsWith("file://") ? localPath.substring(7) : localPath);
        if (!file.isFile()) return false;
        Request request = new Request.Builder().url(getPublicUrl(key))
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }
}
