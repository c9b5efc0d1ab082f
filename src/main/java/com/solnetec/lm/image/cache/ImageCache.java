package com.solnetec.lm.image.cache;

import com.solnetec.lm.upload.OssUploader;

/**
 * Source URL of a picture whose stored key is its cache key (see ImageLoader.load).
 */
public class ImageCache {

    private static final ImageCache instance = new ImageCache();

    public static ImageCache getInstance() {
        return instance;
    }

    public String get(String key) {
        return OssUploader.getInstance().getPublicUrl(key);
    }
}
