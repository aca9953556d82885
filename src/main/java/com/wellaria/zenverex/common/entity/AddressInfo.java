/*
 * Holds one address, with plain getters and setters over 36 fields. It adds four pieces of logic.
 * Constructors build either a city-only slot or a full copy. A String overload of setCity_id turns
 * unparsable ids into 0. isSameAddressInfo decides whether two records are the same place, using
 * null-safe text checks and exact coordinate checks. The fields form a flat bag that many screens
 * fill in stages, so most of them may still be null or 0 when read.
 */
package com.wellaria.zenverex.common.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One stop of an order: the place (name, addr, city, coordinates), its contact, and what the
 * search that found it reported (report_poi fields). A slot that holds only a city is marked
 * noDetailAddr.
 */
public class AddressInfo implements Serializable {
    @SerializedName("action_type")
    private String actionType;
    private String adcode;
    private String addr;
    private String addr_source;
    @SerializedName("address_new")
    private String addressNew;
    private double bdLatitude;
    private double bdLongitude;
    private String city;
    private String city_name;
    private int city_id;
    /**
     * There are two separate contact pairs, contact_* and contacts_*. Nothing here syncs them, so
     * a caller must read the pair that was written. The copy constructor carries both pairs, and
     * isSameAddressInfo ignores both.
     */
    private String contact_name;
    private String contact_phone_no;
    private String contacts_name;
    private String contacts_phone_no;
    private String distance;
    private int distance_type;
    private String district_name;
    private String house_number;
    @SerializedName("is_new_address")
    private int isNewAddress;
    private int is_request_rec;
    /**
     * The accessors are isRequestSug()/setRequestSug, but the JSON key is the field name
     * isRequestSug.
     */
    private boolean isRequestSug;
    private LatLon lat_lon;
    private LatLonGCJ lat_lon_gcj;
    private String location_source;
    private String name;
    /**
     * This field is public and also has accessors, so code may set it either way. It defaults to
     * false. Only the one-argument constructor sets it to true on its own.
     */
    public boolean noDetailAddr;
    private String place_type;
    private String poi_id;
    private String poi_source;
    private String poi_type;
    private boolean returnSchedule;
    private String showAddress;
    private String town;
    private String typecode;
    private String uid;
    private String wgs_source;

    /**
     * Leaves every field at its Java default, so noDetailAddr is false, city_id is 0 and both
     * coordinate objects are null.
     */
    public AddressInfo() {
    }

    /**
     * A slot that knows only its city, with no place named yet (as the four-argument form's
     * callers give "").
     */
    public AddressInfo(String city) {
        this.city = city;
        this.noDetailAddr = true;
        this.name = "";
    }

    /**
     * cityId is parsed through setCity_id(String), so "12" gives 12, and null or "x12" gives 0.
     * name is stored as given and may be null.
     */
    public AddressInfo(String city, String cityId, boolean noDetailAddr, String name) {
        this.city = city;
        setCity_id(cityId);
        this.noDetailAddr = noDetailAddr;
        this.name = name;
    }

    /**
     * A copy of another address; the coordinate objects are shared.
     */
    public AddressInfo(AddressInfo other) {
        this.actionType = other.actionType;
        this.adcode = other.adcode;
        this.addr = other.addr;
        this.addr_source = other.addr_source;
        this.addressNew = other.addressNew;
        this.bdLatitude = other.bdLatitude;
        this.bdLongitude = other.bdLongitude;
        this.city = other.city;
        this.city_id = other.city_id;
        this.city_name = other.city_name;
        this.contact_name = other.contact_name;
        this.contact_phone_no = other.contact_phone_no;
        this.contacts_name = other.contacts_name;
        this.contacts_phone_no = other.contacts_phone_no;
        this.distance = other.distance;
        this.distance_type = other.distance_type;
        this.district_name = other.district_name;
        this.house_number = other.house_number;
        this.isNewAddress = other.isNewAddress;
        this.is_request_rec = other.is_request_rec;
        this.isRequestSug = other.isRequestSug;
        this.lat_lon = other.lat_lon;
        this.lat_lon_gcj = other.lat_lon_gcj;
        this.location_source = other.location_source;
        this.name = other.name;
        this.noDetailAddr = other.noDetailAddr;
        this.place_type = other.place_type;
        this.poi_id = other.poi_id;
        this.poi_source = other.poi_source;
        this.poi_type = other.poi_type;
        this.returnSchedule = other.returnSchedule;
        this.showAddress = other.showAddress;
        this.town = other.town;
        this.typecode = other.typecode;
        this.uid = other.uid;
        this.wgs_source = other.wgs_source;
    }

    /**
     * The same place: same name, address, house number, city and coordinates. Contacts are not
     * compared.
     */
    public boolean isSameAddressInfo(AddressInfo other) {
        if (other == null) {
            return false;
        }
        return TextUtils.equals(name, other.name)
                && TextUtils.equals(addr, other.addr)
                && TextUtils.equals(house_number, other.house_number)
                && city_id == other.city_id
                && sameLatLon(other)
                && sameLatLonGcj(other);
    }

    /**
     * If either lat_lon is null, the result is true only when both are null. Otherwise latitude
     * and longitude must match exactly under ==, with no tolerance: 22.5 and 22.50001 count as
     * different places.
     */
    private boolean sameLatLon(AddressInfo other) {
        if (lat_lon == null || other.lat_lon == null) {
            return lat_lon == other.lat_lon;
        }
        return lat_lon.getLat() == other.lat_lon.getLat() && lat_lon.getLon() == other.lat_lon.getLon();
    }

    /**
     * Follows the same rules for the GCJ pair, checked apart from lat_lon. Two records with equal
     * lat_lon still differ if only one of them has lat_lon_gcj.
     */
    private boolean sameLatLonGcj(AddressInfo other) {
        if (lat_lon_gcj == null || other.lat_lon_gcj == null) {
            return lat_lon_gcj == other.lat_lon_gcj;
        }
        return lat_lon_gcj.getLat() == other.lat_lon_gcj.getLat() && lat_lon_gcj.getLon() == other.lat_lon_gcj.getLon();
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr_source() {
        return addr_source;
    }

    public void setAddr_source(String addr_source) {
        this.addr_source = addr_source;
    }

    public String getAddressNew() {
        return addressNew;
    }

    public void setAddressNew(String addressNew) {
        this.addressNew = addressNew;
    }

    /**
     * bdLatitude and bdLongitude are plain doubles separate from lat_lon and lat_lon_gcj. When
     * unset they read 0.0, not null.
     */
    public double getBdLatitude() {
        return bdLatitude;
    }

    public void setBdLatitude(double bdLatitude) {
        this.bdLatitude = bdLatitude;
    }

    public double getBdLongitude() {
        return bdLongitude;
    }

    public void setBdLongitude(double bdLongitude) {
        this.bdLongitude = bdLongitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCity_id() {
        return city_id;
    }

    /**
     * Overload resolution picks this version for int arguments and the String version below for
     * text. A call with a literal like 5 never goes through parsing.
     */
    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    /**
     * An empty or non-numeric id gives 0, the "unknown city" value.
     */
    public void setCity_id(String city_id) {
        try {
            this.city_id = Integer.parseInt(city_id);
        } catch (Exception e) {
            this.city_id = 0;
        }
    }

    public String getCity_name() {
        return city_name;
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

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getContacts_phone_no() {
        return contacts_phone_no;
    }

    public void setContacts_phone_no(String contacts_phone_no) {
        this.contacts_phone_no = contacts_phone_no;
    }

    /**
     * distance is free text and distance_type is an int. Neither is derived from the coordinates
     * here.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getDistance_type() {
        return distance_type;
    }

    public void setDistance_type(int distance_type) {
        this.distance_type = distance_type;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    /**
     * This value is stored under the JSON key is_new_address. It is an int, not a boolean, so the
     * key carries a number.
     */
    public int getIsNewAddress() {
        return isNewAddress;
    }

    public void setIsNewAddress(int isNewAddress) {
        this.isNewAddress = isNewAddress;
    }

    public int getIs_request_rec() {
        return is_request_rec;
    }

    public void setIs_request_rec(int is_request_rec) {
        this.is_request_rec = is_request_rec;
    }

    public boolean isRequestSug() {
        return isRequestSug;
    }

    public void setRequestSug(boolean requestSug) {
        this.isRequestSug = requestSug;
    }

    public LatLon getLat_lon() {
        return lat_lon;
    }

    public void setLat_lon(LatLon lat_lon) {
        this.lat_lon = lat_lon;
    }

    public LatLonGCJ getLat_lon_gcj() {
        return lat_lon_gcj;
    }

    public void setLat_lon_gcj(LatLonGCJ lat_lon_gcj) {
        this.lat_lon_gcj = lat_lon_gcj;
    }

    public String getLocation_source() {
        return location_source;
    }

    public void setLocation_source(String location_source) {
        this.location_source = location_source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This returns the public field, which code may also assign directly, bypassing
     * setNoDetailAddr.
     */
    public boolean isNoDetailAddr() {
        return noDetailAddr;
    }

    public void setNoDetailAddr(boolean noDetailAddr) {
        this.noDetailAddr = noDetailAddr;
    }

    public String getPlace_type() {
        return place_type;
    }

    public void setPlace_type(String place_type) {
        this.place_type = place_type;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public String getPoi_type() {
        return poi_type;
    }

    public void setPoi_type(String poi_type) {
        this.poi_type = poi_type;
    }

    public boolean isReturnSchedule() {
        return returnSchedule;
    }

    public void setReturnSchedule(boolean returnSchedule) {
        this.returnSchedule = returnSchedule;
    }

    public String getShowAddress() {
        return showAddress;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWgs_source() {
        return wgs_source;
    }

    public void setWgs_source(String wgs_source) {
        this.wgs_source = wgs_source;
    }
}
