package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class AuthJudgeBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }
}
