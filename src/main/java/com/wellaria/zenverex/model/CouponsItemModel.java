/*
 * Describes one coupon: an int id, text for name, vehicle, city and expiry, a pre_type code paired
 * with a pre_val string, and an unavailable_reason. Fields start null or 0 and change only through
 * their setters, which accept any value.
 */
package com.wellaria.zenverex.model;

public class CouponsItemModel {
    private int id;
    private String coupon_name;
    private String vehicle;
    private String city_name;
    /**
     * exp_time is kept as a String; no parsing or date check happens here.
     */
    private String exp_time;

    private int pre_type;
    /**
     * pre_val is a String while pre_type is an int, so any numeric use of pre_val needs parsing by
     * the caller.
     */
    private String pre_val;

    private String unavailable_reason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public int getPre_type() {
        return pre_type;
    }

    public void setPre_type(int pre_type) {
        this.pre_type = pre_type;
    }

    public String getPre_val() {
        return pre_val;
    }

    public void setPre_val(String pre_val) {
        this.pre_val = pre_val;
    }

    public String getUnavailable_reason() {
        return unavailable_reason;
    }

    public void setUnavailable_reason(String unavailable_reason) {
        this.unavailable_reason = unavailable_reason;
    }
}
