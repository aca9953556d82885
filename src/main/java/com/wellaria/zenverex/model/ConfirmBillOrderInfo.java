/*
 * Bundles one order's billing and confirmation details: identifiers, driver and vehicle text,
 * status codes, amounts in fen, times both as strings and as int timestamps, a list of price parts
 * and a list of AddrInfo addresses. Every member is a plain field with a direct getter and setter
 * and no checks or conversions, so the string times and the int timestamps are held independently
 * and nothing keeps them consistent. The nested OrderPriceArrBean holds one price part as an
 * amount in fen with an int type.
 */
package com.wellaria.zenverex.model;


import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class ConfirmBillOrderInfo {

    /**
     * order_vehicle_id, order_id and order_uuid are three separate identifiers; setting one does
     * not update the others.
     */
    private int order_vehicle_id;
    private String order_uuid;
    private int order_id;
    /**
     * Amounts ending in _fen are whole fen in an int, so 1250 means 12.50 yuan and fractions of a
     * fen cannot be stored.
     */
    private int send_bill_price_fen;
    private String driver_name;
    /**
     * send_bill_time is a String and send_bill_ts an int; each is filled separately and no method
     * converts between them.
     */
    private String send_bill_time;
    private String order_display_id;
    /**
     * invoice_status, order_status and pay_status are int codes stored as given; no method here
     * checks or interprets them.
     */
    private int invoice_status;
    private String driver_fid;
    private String driver_license_plate;
    private String remark;
    private String vehicle_type_name;
    /**
     * Kept apart from send_bill_price_fen and collection_fen; no amount in this class is computed
     * from another.
     */
    private int invoice_price_fen;
    private int order_status;
    private int user_id;//用户id
    private int city_id;//下单城市id
    private int ep_id;//订单下单的企业id
    private int pay_status;//支付状态
    private int collection_fen;//货款代收金额，单位	分
    /**
     * These timestamps are int fields, so they cannot hold a millisecond epoch value; any int is
     * accepted, and 0 remains when never set.
     */
    private int create_ts;//下单时间
    private int order_ts;//接单时间
    private int send_bill_ts;//对账时间
    /**
     * abnormal_bill_time, complain_bill_time and update_bill_time are strings with no int
     * counterpart, unlike send_bill_time.
     */
    private String abnormal_bill_time;//订单异常对账时间
    private int is_complain_order;//是否为申诉单
    private String complain_bill_time;//申诉对账时间
    private String update_bill_time;

    /**
     * Both lists start null and stay null until their setters run; the setters keep the caller's
     * list, not a copy.
     */
    private List<OrderPriceArrBean> order_price_arr;
    private List<AddrInfo> addr_info;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicle_type_name() {
        return vehicle_type_name;
    }

    public void setVehicle_type_name(String vehicle_type_name) {
        this.vehicle_type_name = vehicle_type_name;
    }

    public int getInvoice_price_fen() {
        return invoice_price_fen;
    }

    public void setInvoice_price_fen(int invoice_price_fen) {
        this.invoice_price_fen = invoice_price_fen;
    }

    public int getInvoice_status() {
        return invoice_status;
    }

    public void setInvoice_status(int invoice_status) {
        this.invoice_status = invoice_status;
    }


    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getEp_id() {
        return ep_id;
    }

    public void setEp_id(int ep_id) {
        this.ep_id = ep_id;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getOrder_display_id() {
        return order_display_id;
    }

    public void setOrder_display_id(String order_display_id) {
        this.order_display_id = order_display_id;
    }

    public String getSend_bill_time() {
        return send_bill_time;
    }

    public void setSend_bill_time(String send_bill_time) {
        this.send_bill_time = send_bill_time;
    }

    public int getSend_bill_price_fen() {
        return send_bill_price_fen;
    }

    public void setSend_bill_price_fen(int send_bill_price_fen) {
        this.send_bill_price_fen = send_bill_price_fen;
    }

    public String getUpdate_bill_time() {
        return update_bill_time;
    }

    public void setUpdate_bill_time(String update_bill_time) {
        this.update_bill_time = update_bill_time;
    }

    public int getIs_complain_order() {
        return is_complain_order;
    }

    public void setIs_complain_order(int is_complain_order) {
        this.is_complain_order = is_complain_order;
    }


    public String getComplain_bill_time() {
        return complain_bill_time;
    }

    public void setComplain_bill_time(String complain_bill_time) {
        this.complain_bill_time = complain_bill_time;
    }

    public String getAbnormal_bill_time() {
        return abnormal_bill_time;
    }

    public void setAbnormal_bill_time(String abnormal_bill_time) {
        this.abnormal_bill_time = abnormal_bill_time;
    }

    public String getDriver_fid() {
        return driver_fid;
    }

    public void setDriver_fid(String driver_fid) {
        this.driver_fid = driver_fid;
    }

    public int getCollection_fen() {
        return collection_fen;
    }

    public void setCollection_fen(int collection_fen) {
        this.collection_fen = collection_fen;
    }


    public int getCreate_ts() {
        return create_ts;
    }

    public void setCreate_ts(int create_ts) {
        this.create_ts = create_ts;
    }

    public int getOrder_ts() {
        return order_ts;
    }

    public void setOrder_ts(int order_ts) {
        this.order_ts = order_ts;
    }

    public int getSend_bill_ts() {
        return send_bill_ts;
    }

    public void setSend_bill_ts(int send_bill_ts) {
        this.send_bill_ts = send_bill_ts;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_license_plate() {
        return driver_license_plate;
    }

    public void setDriver_license_plate(String driver_license_plate) {
        this.driver_license_plate = driver_license_plate;
    }

    public List<OrderPriceArrBean> getOrder_price_arr() {
        return order_price_arr;
    }

    public void setOrder_price_arr(List<OrderPriceArrBean> order_price_arr) {
        this.order_price_arr = order_price_arr;
    }

    public List<AddrInfo> getAddr_info() {
        return addr_info;
    }

    public void setAddr_info(List<AddrInfo> addr_info) {
        this.addr_info = addr_info;
    }

    /**
     * Static nested, so it can be created without an outer ConfirmBillOrderInfo instance.
     */
    public static class OrderPriceArrBean {

        /**
         * Amount of this one price part in fen; nothing in this class sums the parts of
         * order_price_arr.
         */
        private int price_fen;

        /**
         * A plain int; nothing in this class links it to CostEnum or any other code table.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPrice_fen() {
            return price_fen;
        }

        public void setPrice_fen(int price_fen) {
            this.price_fen = price_fen;
        }
    }
}
