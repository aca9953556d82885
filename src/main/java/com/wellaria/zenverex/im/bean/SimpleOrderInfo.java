package com.wellaria.zenverex.im.bean;

import java.io.Serializable;

/**
 * An order as a group chat card names it: its uuid and the id shown to people.
 */
public class SimpleOrderInfo implements Serializable {
    private String orderUuid;
    private String orderDisplayId;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }
}
