// Stand-in for the NetEase NOS upload SDK (com.netease.cloud.nos.android), which no registry here
// serves. The handle of a started upload.
package com.netease.cloud.nos.android.core;

public class UploadTaskExecutor {
}
