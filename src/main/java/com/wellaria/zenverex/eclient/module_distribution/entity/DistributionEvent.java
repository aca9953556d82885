/*
 * Wraps one message for the distribution screens as a text tag and an untyped payload; there is no
 * constructor taking them, so both are set through setters.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

/**
 * An EventBus message of the distribution screens: msg names it, obj carries its data.
 */
public class DistributionEvent {
    private String msg;
    /**
     * Untyped, so each receiver has to know which type goes with which msg and cast it.
     */
    private Object obj;
    /**
     * Known msg values; the msg field is a plain String and is not limited to them.
     */
    public static final String BOTTOM_BTN_CLICK = "bottom_btn_click";
    public static final String HIDE_CALCULATE_PRICE = "hide_calculate_price";
    public static final String HIDE_CALCULATE_PRICE_PROGRESS = "hide_calculate_price_progress";
    public static final String VEHICLE_VIEW_HIDE = "vehicle_view_hide";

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
