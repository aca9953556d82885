/*
 * Holds one receipt photo with both a net and a local path, plus url_md5 and a size. The class
 * stores type but never checks it, so picking which path to read is left to callers.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * A picture of the electronic receipt; type 1 means uploaded (netPath), else localPath.
 */
public class PhotoInfoTamp implements Serializable {
    private String id;
    /**
     * An int that defaults to 0, so a photo whose type was never set counts as not uploaded under
     * the class rule.
     */
    private int type;
    private String netPath;
    private String localPath;
    private String url_md5;
    /**
     * Stored as a long with no unit attached here.
     */
    private long size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl_md5() {
        return url_md5;
    }

    public void setUrl_md5(String url_md5) {
        this.url_md5 = url_md5;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
