/*
 * A flat company-order record with getters and setters. The snake_case field names match JSON keys
 * one to one, so with default Gson naming, renaming a field loses that value.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import com.wellaria.zenverex.common.entity.AddressInfo;
import java.io.Serializable;
import java.util.List;

public class CompanyOrderModel implements Serializable {
    /**
     * The order's addresses as AddressInfo entries, in the order that the source list gives them.
     */
    private List<AddressInfo> addr_info;
    /**
     * A long timestamp whose unit is not stated here.
     */
    private long order_ts;
    /**
     * Money in fen, held as a String, so callers must parse it before doing arithmetic.
     */
    private String amount_fen;
    private String name;
    private String phone_no;
    /**
     * Also a String in fen, like amount_fen, so a discount sum needs both parsed first.
     */
    private String coupon_fen;
    /**
     * An int flag, and person_insurance_flag below has the same form. This class does not define
     * what their values mean.
     */
    private int cargo_insurance_flag;
    private int person_insurance_flag;
    /**
     * Held as a String here, while OrderBaseInfo keeps its order status as an int.
     */
    private String origin_order_status;
    private String vehicle_type_name;
    private String order_uuid;

    public List<AddressInfo> getAddr_info() {
        return addr_info;
    }

    public void setAddr_info(List<AddressInfo> addr_info) {
        this.addr_info = addr_info;
    }

    public long getOrder_ts() {
        return order_ts;
    }

    public void setOrder_ts(long order_ts) {
        this.order_ts = order_ts;
    }

    public String getAmount_fen() {
        return amount_fen;
    }

    public void setAmount_fen(String amount_fen) {
        this.amount_fen = amount_fen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getCoupon_fen() {
        return coupon_fen;
    }

    public void setCoupon_fen(String coupon_fen) {
        this.coupon_fen = coupon_fen;
    }

    public int getCargo_insurance_flag() {
        return cargo_insurance_flag;
    }

    public void setCargo_insurance_flag(int cargo_insurance_flag) {
        this.cargo_insurance_flag = cargo_insurance_flag;
    }

    public int getPerson_insurance_flag() {
        return person_insurance_flag;
    }

    public void setPerson_insurance_flag(int person_insurance_flag) {
        this.person_insurance_flag = person_insurance_flag;
    }

    public String getOrigin_order_status() {
        return origin_order_status;
    }

    public void setOrigin_order_status(String origin_order_status) {
        this.origin_order_status = origin_order_status;
    }

    public String getVehicle_type_name() {
        return vehicle_type_name;
    }

    public void setVehicle_type_name(String vehicle_type_name) {
        this.vehicle_type_name = vehicle_type_name;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }
}
