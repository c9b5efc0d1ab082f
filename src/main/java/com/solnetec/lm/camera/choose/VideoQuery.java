/*
 * Process-wide singleton that queries the media store for MP4 videos on external storage and turns
 * each row whose file still exists into a VideoItem. getInstance must run before loadVideos, since
 * it sets the static resolver that the query uses.
 */
package com.solnetec.lm.camera.choose;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.solnetec.lm.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoQuery {

    /**
     * Created once and reused. The context and resolver below are captured from the first caller
     * only.
     */
    private static VideoQuery instance = null;

    private static Context context;

    private static ContentResolver resolver;
    private static Object lock = new Object();

    /**
     * Double-checked locking on a private lock object. Only the first call's context is used, and
     * it is reduced to the application context before being stored.
     */
    public static VideoQuery getInstance(Context mContext) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new VideoQuery();
                    context = mContext.getApplicationContext();
                    resolver = context.getContentResolver();
                }
            }
        }
        return instance;
    }

    //获取手机里所有的视频文件信息
    public List<VideoItem> loadVideos() {
        List<VideoItem> temp = new ArrayList<>();
        Cursor cursor = null;
        try {
            String MP4 = "video/mp4";
            // A null projection returns every column. The selection keeps only rows whose MIME
            // type equals "video/mp4", in the media store's default order.
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null,
                    MediaStore.Video.Media.MIME_TYPE + "=?",
                    new String[]{MP4},
                    MediaStore.Video.Media.DEFAULT_SORT_ORDER);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Rows whose file path no longer exists on disk are skipped, so the result can be
                // shorter than the cursor.
                if(! FileUtils.isFileExists(path)){
                    continue;
                }
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long modifyDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                VideoItem videoItem = new VideoItem(id, path, displayName, resolution, size,modifyDate,duration);
                temp.add(videoItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing here runs on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return temp;
    }

}
