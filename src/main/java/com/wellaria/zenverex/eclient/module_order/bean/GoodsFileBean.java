/*
 * Tracks one picked file through its upload. It holds the local id, path and name, its size and
 * type, its progress and speed while sending, and the netPath and url_md5 once it is stored.
 * toPhotoInfo copies the id, path, netPath and url_md5 into a new PhotoInfo, so the same file can
 * be passed to code that works with photos.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * A goods file picked for upload; type 3 is a document, and its progress shows while it uploads.
 */
public class GoodsFileBean implements Serializable {
    private String id;
    private String path;
    private String fileName;
    private long fileSize;
    private int type;
    /**
     * The progress is a plain int, and no range is enforced on it here.
     */
    private int uploadProgress;
    /**
     * The speed is kept as ready-made display text, not as a number.
     */
    private String uploadSpeed;
    private String netPath;
    private String url_md5;

    /**
     * Each call builds a new PhotoInfo from the current values, so later changes to this bean do
     * not reach it. The file name, size, type and progress are not carried over.
     */
    public PhotoInfo toPhotoInfo() {
        PhotoInfo info = new PhotoInfo();
        info.setId(id);
        info.setPath(path);
        info.setNetUrl(netPath);
        info.setUrl_md5(url_md5);
        return info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getUrl_md5() {
        return url_md5;
    }

    public void setUrl_md5(String url_md5) {
        this.url_md5 = url_md5;
    }
}
