package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class HdidCertInfo implements Serializable {
    private String hash;
    private String url;

    public String getHash() {
        return hash;
    }

    public String getUrl() {
        return url;
    }
}
