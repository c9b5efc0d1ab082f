/*
 * Lets Glide cache by the caller's key instead of the URL, so different URLs can share one entry.
 */
package app.image;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 自定义图片缓存key
 */
public class CachedGlideUrl extends GlideUrl {
  private String cacheKey;

  public CachedGlideUrl(String url, String cacheKey) {
    super(url);
    this.cacheKey = cacheKey;
  }

  @Override
  public String getCacheKey() {
    return cacheKey;
  }
}
