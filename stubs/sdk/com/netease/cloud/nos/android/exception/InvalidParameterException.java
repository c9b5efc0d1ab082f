// Stand-in for the NetEase NOS upload SDK (com.netease.cloud.nos.android), which no registry here serves.
package com.netease.cloud.nos.android.exception;

public class InvalidParameterException extends Exception {
    public InvalidParameterException(String message) {
        super(message);
    }
}
