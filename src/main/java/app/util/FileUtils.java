/*
 * Static helpers for files and paths: copying, sizing and listing directory trees, cutting names
 * and extensions out of path strings, deleting, and turning a bitmap into Base64 JPEG text.
 * listFiles2 is the shared tree walker; getFolderSize and getOldestFile both call it and then read
 * each returned file's length or modification time. Problems are reported as null, 0 or false
 * values rather than thrown.
 */
package app.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import app.log.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 文件操作
 */
public class FileUtils {

    public FileUtils() {
    }

    /**
     * Streams oldPath into newPath, creating or overwriting the target. Returns true only if the
     * source exists and nothing throws; any exception is logged and gives false, possibly after
     * part of the target has been written.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            int byteSum = 0;
            int byteRead = 0;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                FileInputStream inStream = null;
                FileOutputStream fs = null;
                try {
                    inStream = new FileInputStream(oldPath);
                    fs = new FileOutputStream(newPath);
                    byte[] buffer = new byte[1444];

                    while((byteRead = inStream.read(buffer)) != -1) {
                        byteSum += byteRead;
                        System.out.println(byteSum);
                        fs.write(buffer, 0, byteRead);
                    }

                    // Closed here and again in finally; closing an already closed stream has no
                    // effect, and the nested finally still closes fs even if closing inStream
                    // throws.
                    inStream.close();
                    fs.close();
                } finally {
                    try {
                        if (inStream != null) {
                            inStream.close();
                        }
                    } finally {
                        if (fs != null) {
                            fs.close();
                        }
                    }
                }
            }

            // A missing source copies nothing, so it is not reported as copied.
            return oldFile.exists();
        } catch (Exception e) {
            AppLogger.error("d.a.e", "copyFile is error " + e.toString());
            return false;
        }
    }

    /**
     * Sums the lengths of the files listFiles2 returns; a missing path or a plain file gives 0.
     * Subdirectories skipped by listFiles2 are not counted.
     */
    public static long getFolderSize(String checkDir) {
        long fileSize = 0L;
        File fileOrDir = new File(checkDir);
        List list;
        if (fileOrDir.isDirectory()) {
            list = listFiles2(checkDir, null, true);
            if (list != null && list.size() > 0) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    String path = (String)iterator.next();
                    fileSize += (new File(path)).length();
                }
            }
        }

        return fileSize;
    }

    /**
     * Returns the text after the last character with code 46 anywhere in the string; null when
     * that character is absent or is the final character, or when the name is null or empty.
     */
    public static String getExtension(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf(46);
            return dot > -1 && dot < filename.length() - 1 ? filename.substring(dot + 1) : null;
        } else {
            return null;
        }
    }

    public static String getExtensionWithDot(String filename) {
        String extension = getExtension(filename);
        // Adds "." in front only when an extension exists; otherwise the null from getExtension is
        // returned as is.
        return !TextUtils.isEmpty(extension) ? "." + extension : extension;
    }

    /**
     * Returns the last path segment, after the last character with code 47, adding ".jpg" when
     * that segment does not contain ".jpg" anywhere; a null or empty path gives null. Example:
     * "photo" has no separator, so lastIndexOf gives -1, the whole string is kept and "photo.jpg"
     * is returned, while "x.jpg.bak" stays unchanged.
     */
    public static String ensureJpgExtension(String path) {
        String fileName = null;
        if (!TextUtils.isEmpty(path)) {
            fileName = path.substring(path.lastIndexOf(47) + 1);
            if (!fileName.contains(".jpg")) {
                fileName = fileName + ".jpg";
            }
        }

        return fileName;
    }

    /**
     * Takes the segment after the last character with code 47 and cuts it at the last character
     * with code 46 only when that one comes later; otherwise the whole segment is kept. With
     * neither character present both indexes are -1, so the whole path comes back.
     */
    public static String getFileNameWithoutExtension(String path) {
        String fileName = null;
        if (!TextUtils.isEmpty(path)) {
            int lastPathUsageIndex = path.lastIndexOf(47);
            int lastDotUsageIndex = path.lastIndexOf(46);
            fileName = lastPathUsageIndex < lastDotUsageIndex ? path.substring(lastPathUsageIndex + 1, lastDotUsageIndex) : path.substring(lastPathUsageIndex + 1);
        }

        return fileName;
    }

    /**
     * Only regular files are deleted; null, a directory or a missing path returns false without
     * touching anything.
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.isFile() && file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Lists file paths under path, keeping a file when suffix is empty or null, or when the path's
     * trailing characters equal suffix. Every subdirectory whose path does not contain "/." is
     * listed by a recursive call with the same arguments. A missing or unreadable directory gives
     * an empty list, never null.
     */
    public static List<String> listFiles2(String path, String suffix, boolean recursive) {
        List<String> fileList = new ArrayList();
        File[] dirs = (new File(path)).listFiles();
        if (dirs == null) {
            return fileList;
        } else {
            File[] files = dirs;
            int count = dirs.length;

            for(int index = 0; index < count; ++index) {
                File dir = files[index];
                if (dir.isFile()) {
                    if (TextUtils.isEmpty(suffix)) {
                        fileList.add(dir.getPath());
                    } else if (dir.getPath().substring(dir.getPath().length() - suffix.length()).equals(suffix)) {
                        fileList.add(dir.getPath());
                    }

                    if (!recursive) {
                        continue;
                    }
                } else if (dir.isDirectory() && !dir.getPath().contains("/.")) {
                    List<String> result = listFiles2(dir.getPath(), suffix, recursive);
                    if (result != null) {
                        Iterator resultIterator = result.iterator();

                        while(resultIterator.hasNext()) {
                            String r = (String)resultIterator.next();
                            fileList.add(r);
                        }
                    }
                }
            }

            return fileList;
        }
    }

    /**
     * Walks the same listing as getFolderSize and keeps the path with the smallest lastModified;
     * because the comparison is strict, a tie keeps the file listed first. Returns null for a
     * missing path, a non-directory or an empty listing.
     */
    public static String getOldestFile(String directory) {
        long oldestTimeStamp = Long.MAX_VALUE;
        String oldestFile = null;
        File fileOrDir = new File(directory);
        List list;
        if (fileOrDir.isDirectory()) {
            list = listFiles2(directory, null, true);
            if (list != null && list.size() > 0) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    String path = (String)iterator.next();
                    File file = new File(path);
                    if (file.lastModified() < oldestTimeStamp) {
                        oldestTimeStamp = file.lastModified();
                        oldestFile = path;
                    }
                }
            }
        }

        return oldestFile;
    }

    /**
     * Deletes children depth first and the target last, since File.delete fails on a directory
     * that still has entries. Failed deletes are ignored; a missing target only gets one delete
     * call that does nothing.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            File[] children = fileOrDirectory.listFiles();
            if (children == null) {
                children = new File[0];
            }

            File[] files = children;
            int count = children.length;

            for(int index = 0; index < count; ++index) {
                File child = files[index];
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Compresses to JPEG at quality 80 in memory and encodes with Base64.DEFAULT, which inserts
     * line breaks; a null or recycled bitmap gives null.
     */
    public static String bitmapToBase64(Bitmap bitmap){
        if(bitmap != null && !bitmap.isRecycled()){
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG,80,byteArrayOutputStream);
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(),Base64.DEFAULT);
        }
        return null;
    }
}
