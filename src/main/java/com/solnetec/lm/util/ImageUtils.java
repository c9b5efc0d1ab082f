/*
 * Helpers for image views and bitmaps: detecting a view that shows no real image, scaling an image
 * size to fit a share of the screen while keeping its aspect ratio, and writing a bitmap to a JPEG
 * file.
 */
package com.solnetec.lm.util;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.permission.ScreenUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {

    /**
     * A null view, a view with no drawable, and a view showing only a ColorDrawable all count as
     * empty.
     */
    public static boolean isEmptyImage(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            return drawable == null || drawable instanceof ColorDrawable;
        }
        return true;
    }


    /**
     * Caps the size at 54% of screen width and 30% of screen height while keeping the
     * height-to-width ratio. Portrait sizes apply the height cap first and others apply the width
     * cap first; the second cap can shrink the size further. Example on a 1080x1920 screen:
     * 2000x1000 has ratio 0.5, so width is capped to 583 and height becomes 291; 1000x3000 has
     * ratio 3, so height is capped to 576 and width becomes 192. Sizes already within both caps
     * are returned unchanged.
     */
    public static Point calcDisplaySize(int width, int height) {
        Point result = new Point();
        int screenWidth = ScreenUtil.getScreenRect().width();
        int screenHeight = ScreenUtil.getScreenRect().height();
        float realtion = height * 1f / width;
        if (height > width) {
            if (height > screenHeight * 0.3) {
                height = (int) (screenHeight * 0.3);
                width = (int) (height / realtion);
            }
            if (width > screenWidth * 0.54) {
                width = (int) (screenWidth * 0.54);
                height = (int) (width * realtion);
            }
        } else {
            if (width > screenWidth * 0.54) {
                width = (int) (screenWidth * 0.54);
                height = (int) (width * realtion);
            }
            if (height > screenHeight * 0.3) {
                height = (int) (screenHeight * 0.3);
                width = (int) (height / realtion);
            }
        }
        result.set(width, height);
        return result;
    }


    public static String saveBitmap(String path, boolean autoFileName, Bitmap bitmap)
            throws FileNotFoundException, IOException {
        File file;
        // With autoFileName, path names a directory, and the file is named from the current time
        // to the second plus .jpg. Two saves in the same second therefore share a name, and the
        // second overwrites the first.
        if (autoFileName) {
            File dir = new File(path);
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String fileName = format.format(date) + ".jpg";
            if (!dir.exists()) {
                FileManager.getInstance().createDirs(dir);
            }
            file = new File(dir, fileName);
        } else {
            // Otherwise path is the full file path, and only its parent directory is created if
            // missing.
            file = new File(path);
            if (!file.getParentFile().exists()) {
                FileManager.getInstance().createDirs(file.getParentFile());
            }
        }
        FileOutputStream fos = new FileOutputStream(file);
        // Always writes JPEG at quality 70, whatever extension path has. The stream is closed
        // quietly, so any error on close is not reported.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        IoUtils.closeQuietly(fos);
        return file.getPath();
    }
}
