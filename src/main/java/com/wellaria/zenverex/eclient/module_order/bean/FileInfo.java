/*
 * Holds a stored file's size, url, url_md5 and file name. ReceiptDetail lists these objects as a
 * receipt's attached files.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * A file as the server stores it.
 */
public class FileInfo implements Serializable {
    /**
     * The size is a long that stays 0 when unset.
     */
    private long size;
    private String url;
    private String url_md5;
    private String file_name;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_md5() {
        return url_md5;
    }

    public void setUrl_md5(String url_md5) {
        this.url_md5 = url_md5;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
