/*
 * Writes one bitmap to a file on an AsyncTask background thread, then on the main thread passes
 * the result to the optional callback and, when a Context was given, asks the media scanner to
 * index the file.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class SaveBitmapTask extends AsyncTask<String, Void, Boolean> {

    final File file;
    final Bitmap bitmap;
    final  Bitmap.CompressFormat format;
    final int quality;
    final BitmapUtils.SaveCallback callback;
    /**
     * Kept as a field so the finally block can flush and close whatever stream was opened.
     */
    FileOutputStream outputStream = null;

    final Context context;

    SaveBitmapTask(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality, BitmapUtils.SaveCallback callback, Context context) {
        super();
        this.file = file;
        this.bitmap = bitmap;
        this.format = format;
        this.quality = quality;
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            outputStream = new FileOutputStream(file);
            // The result is compress's own success flag; a FileNotFoundException when opening the
            // file is an IOException and yields false.
            return bitmap.compress(format, quality, outputStream);
        } catch (IOException ignored) {
            return Boolean.FALSE;
        } finally {
            // A flush or close failure turns the result into false, because a return inside
            // finally replaces the earlier return value.
            try {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException e) {
                return Boolean.FALSE;
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean isSaved) {
        if (callback != null) {
            callback.onSaved(isSaved);
        }
        // The scan broadcast goes out whenever a Context exists, whether the save succeeded or
        // not.
        if(context != null){
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }
}
