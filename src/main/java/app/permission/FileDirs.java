/*
 * Resolves a base storage directory and creates named subdirectories under it. The external
 * storage root is used when it is mounted, unless internal storage is forced; otherwise the app's
 * files directory is used.
 */
package app.permission;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 目录
 */
public class FileDirs {
    /**
     * Returns null when context is null and the files directory is needed, including the forced
     * case even if external storage is mounted.
     */
    public static File getBaseDir(Context context, boolean forceInternal) {
        if (forceInternal) {
            if (context != null) {
                return context.getFilesDir();
            }
        } else {
            if (isExternalStorageMounted()) {
                return Environment.getExternalStorageDirectory();
            } else if (context != null) {
                return context.getFilesDir();
            }
        }
        return null;
    }

    //创建目录
    public static File getDir(Context context, String dir, boolean forceInternal) {
        File baseDir = getBaseDir(context, forceInternal);
        // A null base makes File treat dir as a relative path; the result of mkdirs is ignored, so
        // the returned File may not exist.
        File file = new File(baseDir, dir);
        file.mkdirs();
        return file;
    }

    /*
      * 内存卡是否被挂载
      */
    public static boolean isExternalStorageMounted() {

        // Only the fully mounted state counts; read-only media gives false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }
}
