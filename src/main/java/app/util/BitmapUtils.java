/*
 * Loads image files into memory-bounded, upright bitmaps and writes bitmaps out in the background.
 * decodeSampledBitmap reads the EXIF rotation, measures the image with a bounds-only decode, picks
 * a power-of-two sample size, decodes, then rotates. Saving hands the bitmap to SaveBitmapTask on
 * the shared AsyncTask thread pool, which reports back through SaveCallback.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns src unchanged when it is null or degree is 0; otherwise returns a new rotated,
     * filtered bitmap built from the whole of src.
     */
    private static Bitmap rotateBitmap(Bitmap src, int degree) {
        if (src != null && degree != 0) {
            int w = src.getWidth();
            int h = src.getHeight();
            Matrix matrix = new Matrix();
            matrix.postRotate((float) degree);
            src = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        }
        return src;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 3 gives 180, 6 gives 90 and 8 gives 270.
     * Any other value, a missing tag or a read failure gives 0.
     */
    public static int getExifRotation(String path) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt("Orientation", 1);
            switch(orientation) {
                case 3:
                    rotate = 180;
                    break;
                case 6:
                    rotate = 90;
                    break;
                case 8:
                    rotate = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotate;
    }

    /**
     * Expects options filled by a bounds-only decode. Returns 1 if the image already fits;
     * otherwise it starts at 2 and doubles while both half-dimensions divided by the factor stay
     * above the request. Example: 4000x3000 into 500x500 has halves 2000x1500; at 2 they give 1000
     * and 750, both above 500, so the factor becomes 4; at 4, 1500/4=375 is not above 500, so 4 is
     * returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = 2;
            int halfHeight = height / 2;

            for(int halfWidth = width / 2; halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth; inSampleSize *= 2) {
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String filepath, int width, int height) {
        int rotate = getExifRotation(filepath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        // Must be cleared here, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filepath, options);
        // A null bitmap from a failed decode passes through rotateBitmap as null.
        return rotateBitmap(bitmap, rotate);
    }

    /**
     * Decodes at full size with no sampling or rotation; returns null when the file is missing or
     * decoding throws.
     */
    public static Bitmap decodeBitmap(String filePath) {
        Bitmap bitmap = null;

        try {
            File file = new File(filePath);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(filePath);
            }
        } catch (Exception e) {
        }

        return bitmap;
    }

    public interface SaveCallback {
        void onSaved(boolean saved);
    }

    /**
     * Same as saveBitmapAsync with no Context, so no media-scan broadcast follows the write.
     */
    public static void saveBitmap(Bitmap bitmap,File filePath,Bitmap.CompressFormat format,int quality,SaveCallback callback){
        saveBitmapAsync(null,bitmap,filePath,format,quality,callback);

    }
    public static void saveBitmapAsync(Context context,Bitmap bitmap,File filePath,Bitmap.CompressFormat format,int quality,SaveCallback callback){
        // A null or recycled bitmap starts no task, and the callback is never called for it.
        if(bitmap != null  && !bitmap.isRecycled()){
            new SaveBitmapTask(filePath,bitmap,format,quality,callback,context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
