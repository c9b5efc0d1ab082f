package com.solnetec.lm.image.url;

import com.solnetec.lm.upload.OssUploader;

/**
 * Public URL of a stored picture key (OssUploader.getPublicUrl), for the loaders that take the key
 * as cache key and the URL as source.
 */
public class ImageUrlBuilder {

    private static final ImageUrlBuilder instance = new ImageUrlBuilder();

    public static ImageUrlBuilder getInstance() {
        return instance;
    }

    public String build(String key) {
        return OssUploader.getInstance().getPublicUrl(key);
    }

    public String getUrl(String key) {
        return build(key);
    }
}
