/*
 * Carries fourteen values, all set at once by the constructor in a fixed order, then readable and
 * replaceable one by one. Nothing is checked or derived. The price item list and the vehicle type
 * array are stored as given, so a caller's later changes to them show through here, and a null one
 * stays null.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The device and price facts sent with an order for the server's risk check.
 */
public class RiskParam implements Serializable {
    private String phone_brand;
    private String network_mode;
    private String wifi_bssid;
    private String wifi_name;
    private String mac;
    private String os_version;
    private String device_id;
    private String phone_model;
    /**
     * lat and lon are floats, which keep only about seven significant digits; a double coordinate
     * such as 31.2304167 narrows to roughly 31.230417.
     */
    private float lat;
    private float lon;
    /**
     * An int holds only a whole number, so a dotted version name cannot be stored here.
     */
    private int app_version;
    private String ip;
    /**
     * Holds the caller's array itself, not a copy.
     */
    private int[] vehicle_std_type;
    private List<RiskPriceItem> price_item;

    /**
     * Arguments go in field order. Many of them share the String type, and lat and lon are both
     * floats, so two swapped arguments still compile; keep every call site in this order.
     */
    public RiskParam(String phone_brand, String network_mode, String wifi_bssid, String wifi_name, String mac,
            String os_version, String device_id, String phone_model, float lat, float lon, int app_version, String ip,
            int[] vehicle_std_type, List<RiskPriceItem> price_item) {
        this.phone_brand = phone_brand;
        this.network_mode = network_mode;
        this.wifi_bssid = wifi_bssid;
        this.wifi_name = wifi_name;
        this.mac = mac;
        this.os_version = os_version;
        this.device_id = device_id;
        this.phone_model = phone_model;
        this.lat = lat;
        this.lon = lon;
        this.app_version = app_version;
        this.ip = ip;
        this.vehicle_std_type = vehicle_std_type;
        this.price_item = price_item;
    }

    public String getPhone_brand() {
        return phone_brand;
    }

    public void setPhone_brand(String phone_brand) {
        this.phone_brand = phone_brand;
    }

    public String getNetwork_mode() {
        return network_mode;
    }

    public void setNetwork_mode(String network_mode) {
        this.network_mode = network_mode;
    }

    public String getWifi_bssid() {
        return wifi_bssid;
    }

    public void setWifi_bssid(String wifi_bssid) {
        this.wifi_bssid = wifi_bssid;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLon() {
        return lon;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public int getApp_version() {
        return app_version;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Returns the stored array, so writing into it changes this object too.
     */
    public int[] getVehicle_std_type() {
        return vehicle_std_type;
    }

    public void setVehicle_std_type(int[] vehicle_std_type) {
        this.vehicle_std_type = vehicle_std_type;
    }

    public List<RiskPriceItem> getPrice_item() {
        return price_item;
    }

    public void setPrice_item(List<RiskPriceItem> price_item) {
        this.price_item = price_item;
    }
}
