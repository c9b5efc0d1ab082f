package com.solnetec.lm.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * Paths of picked media (app.util.FileUtils holds the general file helpers).
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * A file path for a picked item: a content:// uri is resolved through MediaStore, a file://
     * uri gives its path, and a plain path is returned as it is. An unresolved uri gives it back
     * unchanged.
     */
    public static String getRealPath(String path, Context context) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme()) || context == null) {
            return path;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                if (!TextUtils.isEmpty(data)) {
                    return data;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return path;
    }
}
