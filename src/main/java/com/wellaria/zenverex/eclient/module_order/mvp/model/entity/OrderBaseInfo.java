package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class OrderBaseInfo implements Serializable {
    private String order_uuid;
    private int order_status;
    private int price_fen;

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getPrice_fen() {
        return price_fen;
    }

    public void setPrice_fen(int price_fen) {
        this.price_fen = price_fen;
    }
}
