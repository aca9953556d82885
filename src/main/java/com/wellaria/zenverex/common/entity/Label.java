package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class Label implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
