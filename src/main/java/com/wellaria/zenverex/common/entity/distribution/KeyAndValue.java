package com.wellaria.zenverex.common.entity.distribution;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class KeyAndValue implements Serializable {
    private String key;
    private String tips;
    private String value;

    public String getKey() {
        return key;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getValue() {
        return value;
    }
    public KeyAndValue() {
    }
    
    public KeyAndValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
