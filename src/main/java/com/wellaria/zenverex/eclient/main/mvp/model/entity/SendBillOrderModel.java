package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;

/**
 * An order whose driver has sent the bill, shown as a card on the old home tab until the bill is
 * confirmed. auto_confirm_ts is when the bill counts as confirmed by itself (seconds); systemTime
 * is the server's time of the list (milliseconds), which the card's countdown starts from.
 */
public class SendBillOrderModel implements Serializable {
    private String order_uuid;
    private String order_display_id;
    private int order_status;
    private String start_address;
    private String end_address;
    private long auto_confirm_ts;
    private long systemTime;

    public String getOrder_uuid() {
        return order_uuid;
    }

    public String getOrder_display_id() {
        return order_display_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public long getAuto_confirm_ts() {
        return auto_confirm_ts;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
