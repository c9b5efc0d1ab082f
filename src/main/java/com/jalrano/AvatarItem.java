package com.jalrano;

/**
 * One avatar of JalraNo: the stored picture path (also the image cache key) and the public url to
 * load it from.
 */
public class AvatarItem {
    private String pic;
    private String publicUrl;

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPublicUrl(String publicUrl) {
        this.publicUrl = publicUrl;
    }

    public String getAvatarUrl() {
        return publicUrl;
    }

    /**
     * The picture path identifies the user's avatar, so it keys the image cache.
     */
    public String getUserId() {
        return pic;
    }
}
