/*
 * Plain data for a chat's order path card: the order's id, list of stops, time, status code and
 * status text, with a getter and setter for each. @Keep stops code shrinking from renaming or
 * dropping the members, so anything that reads them by name still finds them.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The order shown on a chat's order path card: its id, its stops, time and status.
 */
@Keep
public class OrderPathInfo {
    private String orderId;
    /**
     * Null until set; nothing here makes an empty list of it.
     */
    private List<AddrInfo> addrInfo;
    private long orderTime;
    private int orderStatus;
    private String orderStatusDesc;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<AddrInfo> getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(List<AddrInfo> addrInfo) {
        this.addrInfo = addrInfo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    /**
     * One stop of the order, as the server sends it.
     */
    @Keep
    public static class AddrInfo {
        /**
         * AddrInfo has no setters and private fields, so its values can only come from code that
         * writes the fields directly, such as a reflective JSON parser.
         */
        private String name;
        private String addr;
        private String cityName;
        private String district;

        public String getName() {
            return name;
        }

        public String getAddr() {
            return addr;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrict() {
            return district;
        }
    }
}
