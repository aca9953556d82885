package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

/**
 * An EventBus message inside the order screens: msg names it, obj carries its data.
 */
public class OrderEvent implements Serializable {
    private String msg;
    private Object obj;
    public OrderEvent() {
    }

    public OrderEvent(String msg) {
        this.msg = msg;
    }

    public OrderEvent(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
