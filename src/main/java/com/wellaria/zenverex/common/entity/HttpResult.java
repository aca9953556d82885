package com.wellaria.zenverex.common.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

/**
 * The envelope of every API answer: ret 0 is success, msg tells why not, data is the payload.
 */
public class HttpResult<T> implements Serializable {
    private int ret;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** The payload converted to the given class through its JSON form; null when there is none. */
    public <R> R getData(Class<R> clazz) {
        Gson gson = new Gson();
        return data == null ? null : gson.fromJson(gson.toJsonTree(data), clazz);
    }

    /** The payload converted to the given (generic) type through its JSON form; null when there is none. */
    public <R> R getData(TypeToken<R> typeToken) {
        Gson gson = new Gson();
        return data == null ? null : gson.<R>fromJson(gson.toJsonTree(data), typeToken.getType());
    }
}
