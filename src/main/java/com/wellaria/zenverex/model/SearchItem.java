/*
 * Mutable holder with plain accessors and no logic: each setter stores its argument unchecked and
 * each getter returns the stored field, so every rule on these values belongs to the code that
 * fills and reads them.
 */
package com.wellaria.zenverex.model;

/**
 * A place of the old pick-location search: a search result or a kept history entry (its name,
 * address, city, contact, WGS-84 and Baidu coordinates), as the search list and its database keep it.
 */
public class SearchItem {

    /**
     * id, index and keywordLenth have setters but no getters, so outside this class only
     * reflection can read them.
     */
    private int id;
    private String name;
    private String address;
    private String houseNumber;
    /**
     * city_id has a getter but no setter, so unless it is filled by reflection it reads 0;
     * city_name can be set on its own, so the two can disagree.
     */
    private int city_id;
    private String city_name;
    private String contact_name;
    private String contact_phone_no;
    /**
     * lat and lon are stored apart from lat_baidu and lon_baidu, and nothing here converts one
     * pair into the other; a pair never set reads 0.0, 0.0.
     */
    private double lat;
    private double lon;
    private double lat_baidu;
    private double lon_baidu;
    /**
     * Reads false until setHistory(true) is called.
     */
    private boolean history;
    private int index;
    private int keywordLenth;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone_no() {
        return contact_phone_no;
    }

    public void setContact_phone_no(String contact_phone_no) {
        this.contact_phone_no = contact_phone_no;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat_baidu() {
        return lat_baidu;
    }

    public void setLat_baidu(double lat_baidu) {
        this.lat_baidu = lat_baidu;
    }

    public double getLon_baidu() {
        return lon_baidu;
    }

    public void setLon_baidu(double lon_baidu) {
        this.lon_baidu = lon_baidu;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKeywordLenth(int keywordLenth) {
        this.keywordLenth = keywordLenth;
    }
}
