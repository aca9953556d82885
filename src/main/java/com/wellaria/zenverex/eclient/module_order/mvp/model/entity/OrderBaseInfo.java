/*
 * A short order record for lists: id, status, price, stops, time, coupon and vehicle name. Only
 * id, status and price have setters.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import java.io.Serializable;
import java.util.List;

public class OrderBaseInfo implements Serializable {
    private String order_uuid;
    /**
     * Kept as an int, unlike the String status in CompanyOrderModel.
     */
    private int order_status;
    /**
     * An int in fen, while coupon_fen below is a double, so mixed sums widen to double.
     */
    private int price_fen;
    private List<AddrInfo> addr_info;
    private long order_time;
    private double coupon_fen;
    private String vehicle_type_name;

    /** The order's stops, as the old history list shows them. */
    public List<AddrInfo> getAddr_info() {
        return addr_info;
    }

    /** When the order was placed, in seconds. */
    public long getOrder_time() {
        return order_time;
    }

    /**
     * Read-only, because there is no setter, so only deserialization or reflection sets it.
     */
    public double getCoupon_fen() {
        return coupon_fen;
    }

    public String getVehicle_type_name() {
        return vehicle_type_name;
    }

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
