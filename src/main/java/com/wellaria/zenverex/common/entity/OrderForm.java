/*
 * Holds the data of one order: stops, contact phone and name, vehicle standard items, special
 * request ids, remarks, price and quotation values, porterage fees and quotes, clone-order
 * details, follower and emergency-contact flags, and a per-module cache. Most members are plain
 * accessors over private fields. A few methods derive values: the special request ids are joined
 * into one pipe-separated string, and the standards list is projected into parallel arrays of
 * names and types. The remark and waybill beans are created lazily on first read, so those two
 * getters never return null. The cache map copies one entry out of a caller's map, keyed by module
 * name.
 */
package com.wellaria.zenverex.common.entity;

import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo;
import com.wellaria.zenverex.common.log.HllLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable and marks no field transient, so every field below, including the
 * adapter cache map, is part of its serialized form.
 */
public class OrderForm implements Serializable {
    /**
     * Public, with no getter or setter, so callers read and write it directly.
     */
    public String productCode;
    /**
     * Starts as an empty list, so getAddressInfos returns a list rather than null until
     * setAddressInfos replaces the instance.
     */
    private List<AddressInfo> addressInfos = new ArrayList<>();//地址
    /**
     * Initialized so that getTel returns a non-null string until setTel assigns something else.
     */
    private String tel = "";//下单电话号码
    private String name;//联系人
    /**
     * Source for getStandardStrs and getStandardTypes; it may be null, and both of those methods
     * then return empty arrays.
     */
    private List<VehicleStdItem> standards;//车型相关
    /**
     * Boxed Integer elements, so an element may be null; string concatenation in
     * getSprequestIdsStr then writes it as the text null.
     */
    private Integer[] sprequestIds;
    private String mark;//备注
    private long timestamp;
    private int isTruck;
    private String quotationCode;          // 询价code
    private long totalPrice; //最近预估订单的总价
    /**
     * Starts at -1 rather than the int default 0; getOrder_vehicle_id returns -1 until
     * setOrder_vehicle_id is called.
     */
    private int order_vehicle_id = -1;
    /**
     * Also starts at -1 rather than 0 and keeps that value until its setter runs.
     */
    private int standard_order_vehicle_id = -1;

    private String porterageOriginData;
    private InsuranceInfo insuranceInfo;//货运险
    private String porterage_user_quote_json;
    private String porterage_user_quote_show_type_str;
    private int porterage_user_quote_show_total_price;
    private int porterage_user_quote_show_total_price_matching;
    private String porterage_point_price_item;
    private String porterage_point_order_item;
    private int porterage_type;
    private int porterage_flag;
    private int porterage_total_fee_fen;
    private int tax_porterage_fee_fen;

    private String order_reason;
    private String order_label;

    private boolean isAppointmentPrice; //是否预约单
    private String price_calculate_id; //获取预约单价格id

    private long itemNo;
    private String cargoInfo;//货物信息
    private String cargoInfoDesc;//货物信息描述

    private String cloneNumber;
    private boolean clone;
    private long cloneOrderId;
    private String cloneOrderSource;
    private int cloneOrderStatus;
    private OnePriceItem onePriceItem;
    private PorterageOrderPriceItem porterageOrderPriceItem;
    private RemarkInfoBean remarkInfoBean;//新备注模式

    private WayBillInfoBean wayBillBean;

    private MaturePriceBean maturePriceBean;
    private DriverInfo matureCarDriver;
    private String emergency_contact_phone_no;//紧急联系人手机号
    private String follower_tel;// 跟单人手机号
    private int notify_emergency_contact;// 是否通知紧急联系人
    private int notify_follower_flag; // 是否通知跟单人
    private int oneself_follow_flag;// 是否本人跟单
    /**
     * Starts at -1, so getFollowerNum returns -1 until setFollowerNum is called.
     */
    private int followerNum = -1;

    private MinVehicleInfo minVehicleInfo;

    private int fleetSetting; // 是否指定车队下单
    private List<DriverInfo> fav_drivers; // 收藏司傅
    private int is_subscribe;

    private int hit_one_price;
    private int hit_appointment_price;

    /**
     * Starts at 2 rather than 0, and every change goes through a setter that also logs the new
     * value.
     */
    private int canGiftCartUsebale = 2;
    /**
     * Public and also reachable through getInvoiceType and setInvoiceType; both paths touch the
     * same field, which starts at -1.
     */
    public int invoiceType = -1;
    /**
     * Starts at -1 and has no accessor methods, so it is only read or written as a public field.
     */
    public int contractType = -1;

    /**
     * One cached object per module name; a later put for the same module overwrites the earlier
     * value. The map reference is final, but its entries change.
     */
    private final Map<String, Object> adapterCaches = new HashMap<>();

    /**
     * Returns the object stored for moduleName, or null when nothing was ever cached under that
     * name.
     */
    public Object getAdapterCache(String moduleName) {
        Object tag = adapterCaches.get(moduleName);
        return tag;
    }
    /**
     * Copies only the entry keyed by moduleName out of tag. For example, a call with module
     * "price" and tag {"price": a, "other": b} caches a and ignores b. When tag has no such key,
     * the existing cache entry stays unchanged. tag must not be null, because containsKey is
     * called on it directly.
     */
    public void putAdapterCache(String moduleName, Map<String, Object>  tag) {
        if(tag.containsKey(moduleName)){
            adapterCaches.put(moduleName, tag.get(moduleName));
        }
    }

    /**
     * Creates an empty RemarkInfoBean on first read and keeps it, so callers can fill it in place.
     * A null set through setRemarkInfoBean is replaced by a new bean on the next read.
     */
    public RemarkInfoBean getRemarkInfoBean() {
        if (remarkInfoBean == null) remarkInfoBean = new RemarkInfoBean();
        return remarkInfoBean;
    }

    /**
     * Joins the ids with "|" in array order, for example [3, 7, 9] gives "3|7|9" and [5] gives
     * "5". A null or empty array gives the empty string.
     */
    public String getSprequestIdsStr() {
        if (sprequestIds == null || sprequestIds.length <= 0) {
            return "";
        }
        String stdStr = "";
        for (int i = 0; i < sprequestIds.length; i++) {
            stdStr = stdStr + sprequestIds[i];
            // The separator is appended after every element except the last, so the result has no
            // trailing "|".
            if (i < sprequestIds.length - 1) stdStr = stdStr + "|";
        }
        return stdStr;
    }

    /**
     * Returns the names of the standard items in list order, one array slot per item. A null or
     * empty list gives a new zero-length array, never null.
     */
    public String[] getStandardStrs() {
        String[] strings;
        if (standards == null || standards.size() == 0) {
            strings = new String[0];
            return strings;
        }
        strings = new String[standards.size()];
        for (int i = 0; i < standards.size(); i++) {
            strings[i] = standards.get(i).getName();
        }
        return strings;
    }

    /**
     * Same walk as getStandardStrs, but collects each item's getType value. Index i in this array
     * matches index i in getStandardStrs for the same list.
     */
    public int[] getStandardTypes() {
        int[] strings;
        if (standards == null || standards.size() == 0) {
            strings = new int[0];
            return strings;
        }
        strings = new int[standards.size()];
        for (int i = 0; i < standards.size(); i++) {
            int val = standards.get(i).getType();
            try {
                strings[i] = val;
            } catch (Exception e) {
                strings[i] = 0;
            }
        }
        return strings;
    }

    /**
     * Lazily creates an empty WayBillInfoBean on first read, the same way getRemarkInfoBean does,
     * so this getter never returns null.
     */
    public WayBillInfoBean getWayBillBean() {
        if (wayBillBean == null) wayBillBean = new WayBillInfoBean();
        return wayBillBean;
    }

    @Override
    public String toString() {
        return "OrderForm{" +
                ", stops=" + addressInfos +
                ", tel='" + tel + '\'' +
                ", name='" + name + '\'' +
                ", stardIds=" + standards +
                ", sprequestIds=" + Arrays.toString(sprequestIds) +
                ", mark='" + mark + '\'' +
                ", timestamp=" + timestamp +
                ", totalPrice=" + totalPrice +
                ", porterageOriginData=" + porterageOriginData +
                ", porterage_user_quote_json=" + porterage_user_quote_json +
                ", porterage_user_quote_show_type_str=" + porterage_user_quote_show_type_str +
                ", porterage_user_quote_show_total_price=" + porterage_user_quote_show_total_price +
                '}';
    }

    /**
     * getter
     */
    public List<AddressInfo> getAddressInfos() {
        // Returns the stored list itself, so adding or removing stops through it changes this
        // form.
        return addressInfos;
    }

    /**
     * Returns 2 until setCanGiftCartUsebale has been called.
     */
    public int getCanGiftCartUsebale() {
        return canGiftCartUsebale;
    }

    public String getCargoInfo() {
        return cargoInfo;
    }

    public String getCargoInfoDesc() {
        return cargoInfoDesc;
    }

    public String getCloneNumber() {
        return cloneNumber;
    }

    public long getCloneOrderId() {
        return cloneOrderId;
    }

    public String getCloneOrderSource() {
        return cloneOrderSource;
    }

    public int getCloneOrderStatus() {
        return cloneOrderStatus;
    }

    public String getEmergency_contact_phone_no() {
        return emergency_contact_phone_no;
    }

    public List<DriverInfo> getFav_drivers() {
        return fav_drivers;
    }

    public int getFleetSetting() {
        return fleetSetting;
    }

    /**
     * Returns -1 until setFollowerNum has been called.
     */
    public int getFollowerNum() {
        return followerNum;
    }

    public String getFollower_tel() {
        return follower_tel;
    }

    public int getHit_appointment_price() {
        return hit_appointment_price;
    }

    public int getHit_one_price() {
        return hit_one_price;
    }

    /**
     * Reads the public invoiceType field, which starts at -1, so direct writes to that field show
     * up here.
     */
    public int getInvoiceType() {
        return invoiceType;
    }

    public int getIsTruck() {
        return isTruck;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public long getItemNo() {
        return itemNo;
    }

    public String getMark() {
        return mark;
    }

    public DriverInfo getMatureCarDriver() {
        return matureCarDriver;
    }

    public MaturePriceBean getMaturePriceBean() {
        return maturePriceBean;
    }

    public MinVehicleInfo getMinVehicleInfo() {
        return minVehicleInfo;
    }

    public String getName() {
        return name;
    }

    public int getNotify_emergency_contact() {
        return notify_emergency_contact;
    }

    public int getNotify_follower_flag() {
        return notify_follower_flag;
    }

    public OnePriceItem getOnePriceItem() {
        return onePriceItem;
    }

    public int getOneself_follow_flag() {
        return oneself_follow_flag;
    }

    public String getOrder_label() {
        return order_label;
    }

    public String getOrder_reason() {
        return order_reason;
    }

    /**
     * Returns -1 until setOrder_vehicle_id has been called.
     */
    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public PorterageOrderPriceItem getPorterageOrderPriceItem() {
        return porterageOrderPriceItem;
    }

    public String getPorterageOriginData() {
        return porterageOriginData;
    }

    public int getPorterage_flag() {
        return porterage_flag;
    }

    public String getPorterage_point_order_item() {
        return porterage_point_order_item;
    }

    public String getPorterage_point_price_item() {
        return porterage_point_price_item;
    }

    public int getPorterage_total_fee_fen() {
        return porterage_total_fee_fen;
    }

    public int getPorterage_type() {
        return porterage_type;
    }

    public String getPorterage_user_quote_json() {
        return porterage_user_quote_json;
    }

    public int getPorterage_user_quote_show_total_price() {
        return porterage_user_quote_show_total_price;
    }

    public int getPorterage_user_quote_show_total_price_matching() {
        return porterage_user_quote_show_total_price_matching;
    }

    public String getPorterage_user_quote_show_type_str() {
        return porterage_user_quote_show_type_str;
    }

    public String getPrice_calculate_id() {
        return price_calculate_id;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    /**
     * Returns a new zero-length array when the field is null or empty; otherwise it returns the
     * stored array itself, so writes into it change this form.
     */
    public Integer[] getSprequestIds() {
        return (sprequestIds == null || sprequestIds.length <= 0) ? new Integer[0] : sprequestIds;
    }

    /**
     * Returns -1 until setStandard_order_vehicle_id has been called.
     */
    public int getStandard_order_vehicle_id() {
        return standard_order_vehicle_id;
    }

    /**
     * Unlike getStandardStrs and getStandardTypes, this returns the raw field and may return null.
     */
    public List<VehicleStdItem> getStandards() {
        return standards;
    }

    public int getTax_porterage_fee_fen() {
        return tax_porterage_fee_fen;
    }

    /**
     * Returns the initial non-null value until setTel runs; after setTel(null) it returns null.
     */
    public String getTel() {
        return tel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    /**
     * The boolean field is named isAppointmentPrice, so the getter keeps that name and the setter
     * is setAppointmentPrice.
     */
    public boolean isAppointmentPrice() {
        return isAppointmentPrice;
    }

    public boolean isClone() {
        return clone;
    }

    /**
     * setter
     */
    public void setAddressInfos(List<AddressInfo> addressInfos) {
        // Replaces the list instance; passing null removes the initial empty list, and
        // getAddressInfos then returns null.
        this.addressInfos = addressInfos;
    }

    public void setAppointmentPrice(boolean appointmentPrice) {
        isAppointmentPrice = appointmentPrice;
    }

    /**
     * Passes the value to HllLog.e on every call, even when it equals the current value, before
     * storing it.
     */
    public void setCanGiftCartUsebale(int canGiftCartUsebale) {
        HllLog.e("setCanGiftCartUsebale:" + canGiftCartUsebale);
        this.canGiftCartUsebale = canGiftCartUsebale;
    }

    public void setCargoInfo(String cargoInfo) {
        this.cargoInfo = cargoInfo;
    }

    public void setCargoInfoDesc(String cargoInfoDesc) {
        this.cargoInfoDesc = cargoInfoDesc;
    }

    public void setClone(boolean aClone) {
        clone = aClone;
    }

    public void setCloneNumber(String cloneNumber) {
        this.cloneNumber = cloneNumber;
    }

    public void setCloneOrderId(long cloneOrderId) {
        this.cloneOrderId = cloneOrderId;
    }

    public void setCloneOrderSource(String cloneOrderSource) {
        this.cloneOrderSource = cloneOrderSource;
    }

    public void setCloneOrderStatus(int cloneOrderStatus) {
        this.cloneOrderStatus = cloneOrderStatus;
    }

    public void setEmergency_contact_phone_no(String emergency_contact_phone_no) {
        this.emergency_contact_phone_no = emergency_contact_phone_no;
    }

    public void setFav_drivers(List<DriverInfo> fav_drivers) {
        this.fav_drivers = fav_drivers;
    }

    public void setFleetSetting(int fleetSetting) {
        this.fleetSetting = fleetSetting;
    }

    /**
     * Overwrites the initial -1.
     */
    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public void setFollower_tel(String follower_tel) {
        this.follower_tel = follower_tel;
    }

    public void setHit_appointment_price(int hit_appointment_price) {
        this.hit_appointment_price = hit_appointment_price;
    }

    public void setHit_one_price(int hit_one_price) {
        this.hit_one_price = hit_one_price;
    }

    /**
     * Equivalent to assigning the public invoiceType field directly.
     */
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsTruck(int isTruck) {
        this.isTruck = isTruck;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMatureCarDriver(DriverInfo matureCarDriver) {
        this.matureCarDriver = matureCarDriver;
    }

    public void setMaturePriceBean(MaturePriceBean maturePriceBean) {
        this.maturePriceBean = maturePriceBean;
    }

    public void setMinVehicleInfo(MinVehicleInfo minVehicleInfo) {
        this.minVehicleInfo = minVehicleInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotify_emergency_contact(int notify_emergency_contact) {
        this.notify_emergency_contact = notify_emergency_contact;
    }

    public void setNotify_follower_flag(int notify_follower_flag) {
        this.notify_follower_flag = notify_follower_flag;
    }

    public void setOnePriceItem(OnePriceItem onePriceItem) {
        this.onePriceItem = onePriceItem;
    }

    public void setOneself_follow_flag(int oneself_follow_flag) {
        this.oneself_follow_flag = oneself_follow_flag;
    }

    public void setOrder_label(String order_label) {
        this.order_label = order_label;
    }

    public void setOrder_reason(String order_reason) {
        this.order_reason = order_reason;
    }

    /**
     * Overwrites the initial -1.
     */
    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    public void setPorterageOrderPriceItem(PorterageOrderPriceItem porterageOrderPriceItem) {
        this.porterageOrderPriceItem = porterageOrderPriceItem;
    }

    public void setPorterageOriginData(String porterageOriginData) {
        this.porterageOriginData = porterageOriginData;
    }

    public void setPorterage_flag(int porterage_flag) {
        this.porterage_flag = porterage_flag;
    }

    public void setPorterage_point_order_item(String porterage_point_order_item) {
        this.porterage_point_order_item = porterage_point_order_item;
    }

    public void setPorterage_point_price_item(String porterage_point_price_item) {
        this.porterage_point_price_item = porterage_point_price_item;
    }

    public void setPorterage_total_fee_fen(int porterage_total_fee_fen) {
        this.porterage_total_fee_fen = porterage_total_fee_fen;
    }

    public void setPorterage_type(int porterage_type) {
        this.porterage_type = porterage_type;
    }

    public void setPorterage_user_quote_json(String porterage_user_quote_json) {
        this.porterage_user_quote_json = porterage_user_quote_json;
    }

    public void setPorterage_user_quote_show_total_price(int porterage_user_quote_show_total_price) {
        this.porterage_user_quote_show_total_price = porterage_user_quote_show_total_price;
    }

    public void setPorterage_user_quote_show_total_price_matching(int porterage_user_quote_show_total_price_matching) {
        this.porterage_user_quote_show_total_price_matching = porterage_user_quote_show_total_price_matching;
    }

    public void setPorterage_user_quote_show_type_str(String porterage_user_quote_show_type_str) {
        this.porterage_user_quote_show_type_str = porterage_user_quote_show_type_str;
    }

    public void setPrice_calculate_id(String price_calculate_id) {
        this.price_calculate_id = price_calculate_id;
    }

    public void setQuotationCode(String quotationCode) {
        this.quotationCode = quotationCode;
    }

    /**
     * Passing null here is undone on the next getRemarkInfoBean call, which creates a fresh bean.
     */
    public void setRemarkInfoBean(RemarkInfoBean remarkInfoBean) {
        this.remarkInfoBean = remarkInfoBean;
    }

    /**
     * A null or empty array makes getSprequestIds return a new empty array and getSprequestIdsStr
     * return an empty string.
     */
    public void setSprequestIds(Integer[] sprequestIds) {
        this.sprequestIds = sprequestIds;
    }

    public void setStandard_order_vehicle_id(int standard_order_vehicle_id) {
        this.standard_order_vehicle_id = standard_order_vehicle_id;
    }

    /**
     * Both standard-derived getters read this list at call time, so later changes to the list
     * passed in show up in their results.
     */
    public void setStandards(List<VehicleStdItem> standards) {
        this.standards = standards;
    }

    public void setTax_porterage_fee_fen(int tax_porterage_fee_fen) {
        this.tax_porterage_fee_fen = tax_porterage_fee_fen;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * As with the remark bean, setting null here leads getWayBillBean to create a new bean on its
     * next call.
     */
    public void setWayBillBean(WayBillInfoBean wayBillBean) {
        this.wayBillBean = wayBillBean;
    }

    /**
     * Unlike the remark and waybill beans, this field is not created lazily and stays null until
     * setInsuranceInfo is called.
     */
    public InsuranceInfo getInsuranceInfo() {
        return insuranceInfo;
    }

    public void setInsuranceInfo(InsuranceInfo insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }
}
