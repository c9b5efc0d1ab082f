/*
 * Picks a root directory for app files, either the internal files dir or external storage, and
 * creates named subdirectories under it.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class StorageUtils {

    /**
     * With useInnerStorage false, it falls back to the app's files dir when external storage is
     * not mounted; a null context on either fallback gives null.
     */
    public static @Nullable File getStorageRoot(Context context, boolean useInnerStorage) {
        File storageRoot = null;

        if (useInnerStorage) {
            if (context != null) {
                storageRoot = context.getFilesDir();
            }
        } else {
            if (isExternalStorageMounted()) {
                storageRoot = Environment.getExternalStorageDirectory();
            } else if (context != null) {
                storageRoot = context.getFilesDir();
            }
        }
        return storageRoot;
    }

    public static File getOrCreateDir(Context context, @NonNull String dirName, boolean useInnerStorage) {
        File storageRoot = getStorageRoot(context, useInnerStorage);
        // If the root is null, new File(null, dirName) treats dirName as a relative path.
        File dir = new File(storageRoot, dirName);
        dir.mkdirs();
        return dir;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
