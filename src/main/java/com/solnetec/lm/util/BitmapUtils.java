/*
 * Turns an image file into a byte array no larger than a target size where it can. Small files are
 * returned as their raw bytes. Larger ones are decoded, shrunk by halving, and re-encoded as JPEG.
 * scaleAndCompress does each shrink-and-encode step, and it recycles the bitmap it was given, so
 * each pass works from the previous pass's output.
 */
package com.solnetec.lm.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class BitmapUtils{

    private static String TAG = "BitmapUtils";

    /**
     * 本地压缩大小
     */
    public static byte[] compressFileToSize(File file, long size) {

        // Files already within size skip decoding and come back as raw file bytes. Only the
        // oversize path produces JPEG.
        if (file.length() > size) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Options are not set to decode bounds only, so the whole image is decoded, and
            // outWidth and outHeight are filled in as a side effect.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int oldwidth = options.outWidth;
            int oldheight = options.outHeight;
            int newwidth = oldwidth / 2;
            int newheight = oldheight / 2;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap newBitmap = scaleAndCompress(bitmap, newwidth, newheight, baos, 100);

            int i = 0;
            // The check allows i from 0 to 10, so there are at most 11 extra halvings after the
            // first. For example, 4000x3000 goes to 2000x1500 and then to 1000x750 and smaller
            // until the JPEG fits or the limit is reached. The last attempt is returned even if it
            // is still too large.
            while (baos.size() > size && i <= 10) {
                newwidth = newwidth / 2;
                newheight = newheight / 2;
                i++;
                // The stream is reset so each pass holds only its own JPEG and baos.size()
                // measures that one pass.
                baos.reset();
                newBitmap = scaleAndCompress(newBitmap, newwidth, newheight, baos, 100);
            }
            return baos.toByteArray();
        }

        return readFileBytes(file);
    }

    private static Bitmap scaleAndCompress(Bitmap bitmap, int w, int h, ByteArrayOutputStream os, int quality) {
        // The new size is drawn by stretching the whole source into the target rect. The source is
        // then recycled, so callers must not use the bitmap they passed in.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, newBitmap.getWidth(), newBitmap.getHeight()), null);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        return newBitmap;
    }

    public static byte[] readFileBytes(File file) {
        byte[] btImg = null;

        try {
            FileInputStream fis = new FileInputStream(file);
            // The array is sized from available() and filled by a single read. On any exception
            // the stack trace is printed and btImg is returned as it stood, which is null if the
            // stream could not be opened.
            int size = fis.available();

            btImg = new byte[size];
            fis.read(btImg);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return btImg;
    }


}
