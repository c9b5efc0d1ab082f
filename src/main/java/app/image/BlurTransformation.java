/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and then blurs the
 * smaller copy with the given radius. The output size is the source size divided by sampling;
 * outWidth and outHeight are not used. Radius and sampling are the whole identity: equals,
 * hashCode and the disk cache key all derive from them, so Glide keeps a separate cache entry for
 * each pair.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 模糊图片
 */
public class BlurTransformation extends BitmapTransformation {
  private static final String ID = "BlurTransformation.1";
  private int radius;
  private int sampling;// 缩放的比例

  private static final int VERSION = 1;

  private static int DEFAULT_RADIUS = 25;
  private static int DEFAULT_SAMPLING = 1;

  public BlurTransformation() {
    this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
  }

  public BlurTransformation(int radius) {
    this(radius, DEFAULT_SAMPLING);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BlurTransformation) {
      BlurTransformation other = (BlurTransformation)o;
      return other.radius == radius && other.sampling == sampling;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: radius 25 and sampling 1 add 25000 + 10 to the ID's hash, so objects that are equal
    // always give equal sums, as equals requires.
    return ID.hashCode() + radius * 1000 + sampling * 10;
  }

  @Override
  public String toString() {
    return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
  }

  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    this.sampling = sampling;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                             int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division: a 1000x801 source with sampling 4 gives 250x200, dropping the remainder;
    // sampling 0 throws ArithmeticException.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;

    // Bitmap的获取要从bitmaoPool获取，避免产生新的
    Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

    // 对bitmap进行扩放
    Canvas canvas = new Canvas(bitmap);
    // Scaling the canvas by 1/sampling lets the full-size source be drawn into the smaller bitmap
    // in one call, and the filter flag smooths that downscale.
    canvas.scale(1 / (float)sampling, 1 / (float)sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);

    // 进行模糊
    return jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, radius, true);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The key text is the ID followed by the radius and sampling digits, for example
    // BlurTransformation.1251 for radius 25 and sampling 1.
    messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
  }
}
