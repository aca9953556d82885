/*
 * Holds one price result as a plain bean: a city code, a vehicle number, two distance counts, a
 * text money value and four item lists (standard, special-request, base and tag items). Each field
 * is read and written only through its own getter and setter, with no checks or derived values, so
 * whatever a caller or deserializer stores comes back unchanged. Because it is Serializable, every
 * object it holds must be serializable too when the whole object is written out.
 */
package com.wellaria.zenverex.model;


import com.wellaria.zenverex.common.entity.SpecReqItem;
import java.io.Serializable;
import java.util.List;

public class PriceInfo implements Serializable {

    private int  cityCode;

    /**
     * The setters store list references directly, so a caller that changes a list after setting it
     * also changes what the getter returns.
     */
    private List<PriceItem>  stdItems;

    private List<SpecReqItem>  spItems;

    /**
     * The int fields default to 0 when never set, so a 0 here cannot be told apart from an unset
     * value.
     */
    private int  vechicle;

    private int distance_total;

    private int exceed_distance;

    private List<BasePriceItem>  baseItems;

    /**
     * money is kept as text, not a number, so any parsing or formatting is left to the code that
     * reads it.
     */
    private String money;
    private String vehicle_type_name;
    private int order_vehicle_id;
    private String rear_pay_remark;
    /**
     * VehicleStdItem equality depends only on name and desc, so list lookups such as contains
     * treat two tags with the same name and desc as the same, even when their prices differ.
     */
    private List<VehicleStdItem> stdTagItems;

    public String getVehicle_type_name() {
        return vehicle_type_name;
    }

    public void setVehicle_type_name(String vehicle_type_name) {
        this.vehicle_type_name = vehicle_type_name;
    }

    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    public String getRear_pay_remark() {
        return rear_pay_remark;
    }

    public void setRear_pay_remark(String rear_pay_remark) {
        this.rear_pay_remark = rear_pay_remark;
    }

    public List<VehicleStdItem> getStdTagItems() {
        return stdTagItems;
    }

    public void setStdTagItems(List<VehicleStdItem> stdTagItems) {
        this.stdTagItems = stdTagItems;
    }

    public int getDistance_total() {
        return distance_total;
    }

    public void setDistance_total(int distance_total) {
        this.distance_total = distance_total;
    }

    public int getExceed_distance() {
        return exceed_distance;
    }

    public List<BasePriceItem> getBaseItems() {
        return baseItems;
    }

    public void setBaseItems(List<BasePriceItem> baseItems) {
        this.baseItems = baseItems;
    }

    public void setExceed_distance(int exceed_distance) {
        this.exceed_distance = exceed_distance;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<PriceItem> getStdItems() {
        return stdItems;
    }

    public void setStdItems(List<PriceItem> stdItems) {
        this.stdItems = stdItems;
    }

    public List<SpecReqItem> getSpItems() {
        return spItems;
    }

    public void setSpItems(List<SpecReqItem> spItems) {
        this.spItems = spItems;
    }

    public int getVechicle() {
        return vechicle;
    }

    public void setVechicle(int vechicle) {
        this.vechicle = vechicle;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }
}
