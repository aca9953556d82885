package com.wellaria.zenverex.model;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import java.util.List;

/**
 * An order as the old chat screen's header shows it: its driver, its time, its stops and when it
 * was completed (seconds; 0 while it isn't).
 */
public class OrderDetailInfo {

    private OrderDetailModel.DriverInfoBean driver_info;
    private long order_time;
    private List<AddrInfo> addr_info;
    private long order_complete_ts;

    public OrderDetailModel.DriverInfoBean getDriver_info() {
        return driver_info;
    }

    public long getOrder_time() {
        return order_time;
    }

    public List<AddrInfo> getAddr_info() {
        return addr_info;
    }

    public long getOrder_complete_ts() {
        return order_complete_ts;
    }
}
