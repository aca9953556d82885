/*
 * Gson fills the three fields from the answer JSON and there are no setters; data is kept as the
 * raw encrypted text, not as a parsed object.
 */
package com.wellaria.zenverex.map.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * An answer envelope whose data is encrypted text.
 */
public class JsonEncryptResult {

    @SerializedName("ret")
    private int ret;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private String data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
