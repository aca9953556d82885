/*
 * A plain mutable holder of one picked media item, with getters and setters and no logic of its
 * own. id, originalPath, androidQToPath, chooseModel, duration and size have only getters in this
 * class. The other fields can change after a pick.
 */
package com.luck.picture.lib.eclient.entity;

/**
 * A picked picture or video: where it is (original, cut, compressed, Android Q copy, uploaded
 * url), what it is, and the sign that tells one pick from another.
 */
public class LocalMedia {

    private long id;
    private String path;
    private String originalPath;
    private String cutPath;
    private String compressPath;
    private String androidQToPath;
    private String netUrl;
    private String mimeType;
    private String signTamp;
    /**
     * type and chooseModel are plain ints, and this class gives their values no meaning.
     */
    private int type;
    private int chooseModel;
    private long duration;
    private long size;
    /**
     * The cut, compressed and original flags are stored apart from the paths. For example,
     * setCutPath does not set cut, so a caller has to keep each flag in step with its path.
     */
    private boolean cut;
    private boolean compressed;
    private boolean original;

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSignTamp() {
        return signTamp;
    }

    public void setSignTamp(String signTamp) {
        this.signTamp = signTamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
