/*
 * Runs off the main thread. It takes a frame from MediaHelper.getVideoFrame for the first
 * argument, saves it with saveBitmapToCache using the second, and passes the resulting PictureInfo
 * to the listener on the main thread. execute needs at least two strings.
 */
package com.solnetec.lm.util;

import android.os.AsyncTask;

import com.belrovio.net.bean.PictureInfo;

public class PictureUploadTask extends AsyncTask<String, Integer, PictureInfo> {

    private UploadListener listener;

    public interface UploadListener{
        void onUploaded(PictureInfo pictureInfo);
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    protected PictureInfo doInBackground(String... strings) {
        return MediaHelper.getInstance().saveBitmapToCache(MediaHelper.getInstance().getVideoFrame(strings[0]),strings[1]);
    }

    @Override
    protected void onPostExecute(PictureInfo pictureInfo) {
        if (listener !=null){
            listener.onUploaded(pictureInfo);
        }

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }
}
