/*
 * Most switches are ints with getters only. showUploadPic, is_fav_fleet and enable_waybill_number
 * are public fields read directly. The three nested static classes are the goods-detail,
 * night-service and emergency-contact parts.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import com.wellaria.zenverex.eclient.module_distribution.entity.InsuranceSetting;

import com.wellaria.zenverex.common.entity.VehicleItem;

import java.io.Serializable;

/**
 * What the confirm page loads in one request: night service hours, emergency contact, follower choices.
 */
public class OrderConfirmAggregate implements Serializable {
    /**
     * A nested object, null when absent. Callers check for null before reading its hours.
     */
    private NightServiceConf night_service_conf;
    private EmergencyContactInfo emergency_contact_info;
    private InsuranceSetting insurance_setting;
    /**
     * Has a setter, unlike the other int switches, so the page can change it after loading.
     */
    private int is_follower_popup;
    /**
     * Written in camelCase, unlike the other fields, so with default Gson naming its JSON key is
     * showUploadPic.
     */
    public int showUploadPic;
    public int is_fav_fleet;
    /**
     * Getter only, so it can only be set by deserialization or reflection.
     */
    private int is_risk_reliable;
    /**
     * Null when the response has no goods_detail, so getGoods_detail() can return null.
     */
    private GoodsDetail goods_detail;
    public int enable_waybill_number;
    private int is_other_requirements_open;
    private int pay_type_config_switch;
    private int user_first_order_flag;
    /**
     * The vehicle that the aggregate returns, read through getVehicle() only.
     */
    private VehicleItem vehicle;

    public int getIs_other_requirements_open() {
        return is_other_requirements_open;
    }

    public int getPay_type_config_switch() {
        return pay_type_config_switch;
    }

    public int getUser_first_order_flag() {
        return user_first_order_flag;
    }

    public VehicleItem getVehicle() {
        return vehicle;
    }

    public NightServiceConf getNight_service_conf() {
        return night_service_conf;
    }

    public void setNight_service_conf(NightServiceConf night_service_conf) {
        this.night_service_conf = night_service_conf;
    }

    public EmergencyContactInfo getEmergency_contact_info() {
        return emergency_contact_info;
    }

    public void setEmergency_contact_info(EmergencyContactInfo emergency_contact_info) {
        this.emergency_contact_info = emergency_contact_info;
    }

    public InsuranceSetting getInsurance_setting() {
        return insurance_setting;
    }

    public void setInsurance_setting(InsuranceSetting insurance_setting) {
        this.insurance_setting = insurance_setting;
    }

    public int getIs_follower_popup() {
        return is_follower_popup;
    }

    public void setIs_follower_popup(int is_follower_popup) {
        this.is_follower_popup = is_follower_popup;
    }

    public int getIs_risk_reliable() {
        return is_risk_reliable;
    }

    public GoodsDetail getGoods_detail() {
        return goods_detail;
    }

    /** Whether the page shows the goods-detail entry, and whether it must be filled. */
    public static class GoodsDetail implements Serializable {
        /**
         * An int switch. This class does not interpret it.
         */
        private int goods_detail_display;
        private int goods_detail_required;

        public int getGoods_detail_display() {
            return goods_detail_display;
        }

        public int getGoods_detail_required() {
            return goods_detail_required;
        }
    }

    public static class NightServiceConf implements Serializable {
        /**
         * The hours are Strings, so comparing them with a clock hour needs parsing first.
         */
        private String start_hour;
        private String end_hour;

        public String getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(String start_hour) {
            this.start_hour = start_hour;
        }

        public String getEnd_hour() {
            return end_hour;
        }

        public void setEnd_hour(String end_hour) {
            this.end_hour = end_hour;
        }
    }

    public static class EmergencyContactInfo implements Serializable {
        /**
         * The only field of the nested contact object.
         */
        private String emergency_contact_phone_no;

        public String getEmergency_contact_phone_no() {
            return emergency_contact_phone_no;
        }

        public void setEmergency_contact_phone_no(String emergency_contact_phone_no) {
            this.emergency_contact_phone_no = emergency_contact_phone_no;
        }
    }
}
