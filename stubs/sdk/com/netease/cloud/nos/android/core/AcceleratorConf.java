// Stand-in for the NetEase NOS upload SDK (com.netease.cloud.nos.android), which no registry here serves.
package com.netease.cloud.nos.android.core;

import com.netease.cloud.nos.android.exception.InvalidChunkSizeException;

public class AcceleratorConf {
    private int chunkSize = 32 * 1024;

    public void setChunkSize(int chunkSize) throws InvalidChunkSizeException {
        if (chunkSize <= 0) {
            throw new InvalidChunkSizeException("chunk size must be positive: " + chunkSize);
        }
        this.chunkSize = chunkSize;
    }
}
