/*
 * Carries one order photo's id, local path, uploaded URL and url_md5 as independent mutable
 * fields. Nothing ties them together, so callers must keep path, netUrl and url_md5 in step
 * themselves.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * A picture attached to an order: local path, uploaded url and its md5.
 */
public class PhotoInfo implements Serializable {
    private String id;
    private String path;
    private String netUrl;
    private String url_md5;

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

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getUrl_md5() {
        return url_md5;
    }

    public void setUrl_md5(String url_md5) {
        this.url_md5 = url_md5;
    }
}
