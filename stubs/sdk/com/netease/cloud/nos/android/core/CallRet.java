// Stand-in for the NetEase NOS upload SDK (com.netease.cloud.nos.android), which no registry here
// serves. The outcome of an upload.
package com.netease.cloud.nos.android.core;

public class CallRet {
    private final int httpCode;
    private final String response;
    private final String uploadContext;
    private final String callbackRetMsg;

    public CallRet(int httpCode, String response, String uploadContext, String callbackRetMsg) {
        this.httpCode = httpCode;
        this.response = response;
        this.uploadContext = uploadContext;
        this.callbackRetMsg = callbackRetMsg;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getResponse() {
        return response;
    }

    public String getUploadContext() {
        return uploadContext;
    }

    public String getCallbackRetMsg() {
        return callbackRetMsg;
    }
}
