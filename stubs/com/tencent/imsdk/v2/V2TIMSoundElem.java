// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private String path;
    private String uuid;
    private int duration;
    private int dataSize;

    public V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
        this.uuid = "sound_" + System.nanoTime();
        this.dataSize = path == null ? 0 : (int) new java.io.File(path).length();
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        V2TIMFiles.copy(this.path, path, callback);
    }
}
