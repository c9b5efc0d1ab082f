package com.solnetec.lm.image.options;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Glide options of a picture shown by its stored key: centre-cropped and cached under that key,
 * so a new picture under a new key is loaded again.
 */
public class ImageOptions {

    private static final ImageOptions instance = new ImageOptions();

    public static ImageOptions getInstance() {
        return instance;
    }

    public RequestOptions getOptions(String key) {
        return new RequestOptions().centerCrop().signature(new ObjectKey(key == null ? "" : key));
    }
}
