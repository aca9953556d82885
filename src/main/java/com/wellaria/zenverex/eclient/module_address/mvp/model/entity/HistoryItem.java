package com.wellaria.zenverex.eclient.module_address.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One place of the search history (the addr_info of a "new_search_history_list" entry): its name,
 * address, city, house number, contact and its WGS84 and Baidu coordinates. The Baidu pair is kept
 * as text, as the history answer gives it; an absent one reads as 0.
 */
public class HistoryItem implements Serializable {
    private String name;
    @SerializedName("addr")
    private String address;
    private String city_name;
    private String district_name;
    @SerializedName("house_number")
    private String houseNumber;
    private String contact_name;
    private String contact_phone_no;
    private double lat;
    private double lon;
    private String lat_baidu;
    private String lon_baidu;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone_no() {
        return contact_phone_no;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getLat_baidu() {
        return toDouble(lat_baidu);
    }

    public void setLat_baidu(String lat_baidu) {
        this.lat_baidu = lat_baidu;
    }

    public double getLon_baidu() {
        return toDouble(lon_baidu);
    }

    public void setLon_baidu(String lon_baidu) {
        this.lon_baidu = lon_baidu;
    }

    private static double toDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
