/*
 * A read-only address record. Its thirteen fields have the same names and types as the matching
 * fields of AddressInfo, so the same keys can fill either. No constructor or setter assigns
 * anything, so values arrive only through deserialization or reflection. A field missing from the
 * input keeps its Java default: null for the strings and the coordinate objects, and 0 for city_id
 * and distance_type.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class AddressBook implements Serializable {
    private String addr;
    private int city_id;
    private String city_name;
    private String contacts_name;
    private String contacts_phone_no;
    private int distance_type;
    private String district_name;
    private String house_number;
    private LatLon lat_lon;
    private LatLonGCJ lat_lon_gcj;
    private String name;
    private String place_type;
    private String poi_id;

    public String getAddr() {
        return addr;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_phone_no() {
        return contacts_phone_no;
    }

    public int getDistance_type() {
        return distance_type;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getHouse_number() {
        return house_number;
    }

    public LatLon getLat_lon() {
        return lat_lon;
    }

    public LatLonGCJ getLat_lon_gcj() {
        return lat_lon_gcj;
    }

    public String getName() {
        return name;
    }

    public String getPlace_type() {
        return place_type;
    }

    public String getPoi_id() {
        return poi_id;
    }
}
