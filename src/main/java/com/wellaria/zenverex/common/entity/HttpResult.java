package com.wellaria.zenverex.common.entity;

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
}
