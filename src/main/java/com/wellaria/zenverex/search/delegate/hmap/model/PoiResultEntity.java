/*
 * Gson fills the public fields from the search answer by matching field names, so the names have
 * to match the JSON keys. Getters and setters cover only some of the fields; the rest are read and
 * written directly. The class, its Location and its Children all implement Serializable, because
 * Java serialization needs every non-transient field's class to be serializable.
 */
package com.wellaria.zenverex.search.delegate.hmap.model;

import java.io.Serializable;
import java.util.List;

/**
 * One place in the answer of the company's place search (lbs-map/map/place/v3), as Gson reads it:
 * its own fields, its location, and the places inside it (children).
 */
public class PoiResultEntity implements Serializable {
    /**
     * uid and hllId are two separate identifiers, each read as a String.
     */
    public String uid;
    public String hllId;
    public String name;
    public String address;
    public String town;
    public String city;
    public String area;
    public String adcode;
    public String tag;
    public String typecode;
    /**
     * Kept as a String, exactly as the answer gives it.
     */
    public String distance;
    /**
     * Flags held as ints; they are 0 when the answer leaves them out.
     */
    public int is_common_address;
    public int is_current_location;
    public String orderContactName;
    public String orderContactPhoneNo;
    public String orderHouseNumber;
    /**
     * Gson leaves a missing object null, so callers must check before reading lat and lon.
     */
    public Location location;
    /**
     * Null, not an empty list, when the answer has no children.
     */
    public List<Children> children;
    /**
     * Written through setSelect; false by default.
     */
    public boolean isSelect;
    public String showAddress;
    public String addressNew;
    public int isNewAddress;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHllId() {
        return hllId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getTag() {
        return tag;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIs_current_location() {
        return is_current_location;
    }

    public String getOrderContactName() {
        return orderContactName;
    }

    public String getOrderContactPhoneNo() {
        return orderContactPhoneNo;
    }

    public String getOrderHouseNumber() {
        return orderHouseNumber;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<Children> getChildren() {
        return children;
    }

    /**
     * The only getter for town, which is read under this name.
     */
    public String getTownName() {
        return town;
    }

    public String getShowAddress() {
        return showAddress;
    }

    public String getAddressNew() {
        return addressNew;
    }

    public int getIsNewAddress() {
        return isNewAddress;
    }

    /** A place's position (GCJ-02). */
    public static class Location implements Serializable {
        /**
         * Default to 0.0 when the answer leaves them out.
         */
        public double lat;
        public double lon;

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
    }

    /** A place inside another one (a gate, a building of a site). */
    public static class Children implements Serializable {
        /**
         * Only name has a getter; the other fields are read directly.
         */
        public String uid;
        public String name;
        public String address;
        public Location location;

        public String getName() {
            return name;
        }
    }
}
