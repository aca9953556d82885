// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String snapshotPath;
    private final String uuid = "video_" + System.nanoTime();

    public V2TIMVideoElem(String videoPath, String snapshotPath) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoUUID() {
        return uuid;
    }

    public String getUUID() {
        return uuid;
    }

    public String getSnapshotUUID() {
        return uuid + "_snapshot";
    }

    public String getSnapshotUrl() {
        return snapshotPath == null ? null : "file://" + snapshotPath;
    }

    /** Answers the snapshot's address at once. */
    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        if (callback != null) {
            callback.onSuccess(getSnapshotUrl());
        }
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        V2TIMFiles.copy(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        V2TIMFiles.copy(snapshotPath, path, callback);
    }
}
