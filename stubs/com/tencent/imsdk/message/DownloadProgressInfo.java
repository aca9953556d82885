// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): how far a download has come, in bytes.
package com.tencent.imsdk.message;

public class DownloadProgressInfo {
    private final long currentSize;
    private final long totalSize;

    public DownloadProgressInfo(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
