/*
 * Holds one place of a keyword search's answer as plain fields read and written through accessors,
 * with no checks or conversions. Every field is a String or a primitive, so the item can be passed
 * through an Intent or Bundle as Serializable.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.model.entity;

import java.io.Serializable;

/**
 * One place of a keyword search's answer, as the pick screen keeps it: name, address, city and
 * district, its coordinates in Baidu, WGS84 and GCJ-02, and the search's own details (uid, adcode,
 * children, distance, type code, poi type and source).
 */
public class SearchItem implements Serializable {
    private String name;
    private String address;
    /**
     * uid is text stored as given; nothing here checks that it is set or unique.
     */
    private String uid;
    private String city_name;
    private String district_name;
    /**
     * The coordinates are doubles, so an unset one reads as 0.0, the same as a real zero. Unlike
     * HistoryItem's Baidu pair, nothing is parsed from text.
     */
    private double lat;
    private double lon;
    private double lat_baidu;
    private double lon_baidu;
    private double lat_gcj;
    private double lon_gcj;
    /**
     * adcode is kept as text, so any leading zeros of a code survive.
     */
    private String adcode;
    private String children;
    /**
     * An int, so it holds only whole values; it is 0 when unset, the same as a real distance of 0.
     */
    private int distance;
    private String typecode;
    private String poi_type;
    private String poi_source;

    public String getName() {
        return name;
    }

    /**
     * Setters store what they are given, null included; a null name or address reads back as null,
     * which the search adapter's rows show as empty text.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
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

    public double getLat_gcj() {
        return lat_gcj;
    }

    public void setLat_gcj(double lat_gcj) {
        this.lat_gcj = lat_gcj;
    }

    public double getLon_gcj() {
        return lon_gcj;
    }

    public void setLon_gcj(double lon_gcj) {
        this.lon_gcj = lon_gcj;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    /**
     * children is kept as the text the answer gives; it is not parsed into sub-places here.
     */
    public void setChildren(String children) {
        this.children = children;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getPoi_type() {
        return poi_type;
    }

    public void setPoi_type(String poi_type) {
        this.poi_type = poi_type;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }
}
