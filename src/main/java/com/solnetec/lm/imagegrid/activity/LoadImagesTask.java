/*
 * Background loader that fills the chooser's image grid from the device media store.
 * doInBackground queries JPEG and PNG images larger than 5000 bytes, newest first, and keeps only
 * paths whose file exists. onPostExecute then runs on the UI thread: it replaces the activity's
 * shared path list, drops paths already passed in through the "path" extra, groups the rest into
 * folders and refreshes both adapters.
 */
package com.solnetec.lm.imagegrid.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solnetec.lm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class LoadImagesTask extends AsyncTask<Void, Void, List<String>> {

    final ChooseImageActivity activity;

    LoadImagesTask(ChooseImageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        // only query jpeg and png images
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = activity.getContentResolver();

        // The selection binds three arguments in order: two MIME types for the OR clause, then the
        // size floor. A null projection returns all columns.
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                "(" + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?) and "+
                        MediaStore.Images.Media.SIZE +">?",
                new String[]{"image/jpeg", "image/png", "5000"},
                MediaStore.Images.Media.DATE_ADDED + " desc");
        List<String> list = new ArrayList<String>();
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                // gets the path of the picture.
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // A media store row can point at a file that no longer exists, so each path is
                // checked on disk before it is kept.
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    list.add(path);
                }
            }
            mCursor.close();
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<String> list) {
        super.onPostExecute(list);
        // An empty result leaves the old path list untouched and only shows the no-image message.
        if (list.size() > 0) {
            activity.allImagePaths.clear();
            activity.allImagePaths.addAll(list);
            ArrayList<String> mSelectedImageList = activity.getIntent().getStringArrayListExtra("path");
            if (mSelectedImageList != null) {
                activity.allImagePaths.removeAll(mSelectedImageList);
            }
            activity.buildFolders(activity.allImagePaths);
            activity.mChooseImageBackTv.setText("");
        }else {
            activity.mChooseImageBackTv.setText(R.string.choose_image_back_noImage);
        }
        if (activity.imageGridAdapter != null) activity.imageGridAdapter.notifyDataSetChanged();
        if (activity.folderListAdapter != null) activity.folderListAdapter.notifyDataSetChanged();

    }
}
