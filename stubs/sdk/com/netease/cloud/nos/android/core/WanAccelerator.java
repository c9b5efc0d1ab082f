// Stand-in for the NetEase NOS upload SDK (com.netease.cloud.nos.android), which no registry here
// serves. NOS is NetEase's cloud storage, which can't be had here: an upload is accepted and then
// reported failed (onFailure) on a worker thread; nothing is sent.
package com.netease.cloud.nos.android.core;

import android.content.Context;

import com.netease.cloud.nos.android.exception.InvalidParameterException;

import java.io.File;

public class WanAccelerator {
    private static AcceleratorConf conf = new AcceleratorConf();

    private WanAccelerator() {
    }

    public static void setConf(AcceleratorConf value) {
        conf = value;
    }

    public static UploadTaskExecutor putFileByHttps(Context context, File file, final Object fileParam,
                                                    final String uploadContext, WanNOSObject object,
                                                    final Callback callback) throws InvalidParameterException {
        if (file == null || object == null || callback == null) {
            throw new InvalidParameterException("file, object and callback are required");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new CallRet(0, "NOS upload is not available", uploadContext, null));
            }
        }, "WanAccelerator").start();
        return new UploadTaskExecutor();
    }
}
