package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

/**
 * The outcome of confirming or paying several distribution orders: a code and its text.
 */
public class DistributionBatchResult implements Serializable {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
