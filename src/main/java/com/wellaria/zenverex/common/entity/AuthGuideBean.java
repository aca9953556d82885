package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class AuthGuideBean implements Serializable {
    private String labelUrl;

    public String getLabelUrl() {
        return labelUrl;
    }
}
