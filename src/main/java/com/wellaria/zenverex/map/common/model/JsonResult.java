package com.wellaria.zenverex.map.common.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The API's answer envelope: ret (0 success), msg, and the data as a JSON object.
 */
public class JsonResult {

    @SerializedName("ret")
    private int ret;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private JsonObject data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    /** The data converted to the given class; null when there is none. */
    public <T> T getData(Class<T> clazz) {
        return data == null ? null : new Gson().fromJson(data, clazz);
    }

    @Override
    public String toString() {
        return "JsonResult{ret=" + ret + ", msg=" + msg + ", data=" + data + "}";
    }
}
