/*
 * Holds one place with its names, address text, contact details, flags and coordinates as a
 * Serializable bean. Coordinates come in three systems: WGS84 lat/lng, BD09 baiduLat/baiduLng and
 * GCJ-02 gcjLat/gcjLng. The WGS84 and Baidu setters recompute the GCJ pair once both halves of
 * their own pair are positive, so the last such setter to run decides the GCJ values. The
 * constructor fills text fields with empty strings, and setLocation_source turns numeric source
 * codes into system names.
 */
package com.wellaria.zenverex.keywordsearch.model;

import android.text.TextUtils;

import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

public class SearchItem implements Serializable {
    private String city;
    private String name;
    private String address;
    private double lat;
    private double lng;
    private String town;

    private String floor;
    private String contactPhone;
    private String contactName;
    private int sex;// 1/2  性别

    private String distance;
    /**
     * Separate from the boolean isCurrentLocation; setting one never changes the other.
     */
    private int is_current_location;
    private boolean isCurrentLocation;
    private SearchHistory originalSearchHistoryItem;
    private int api_type;
    private int index;
    private String region;
    private String area;
    private int childPoi;
    private List<PoiResultEntity.Children> children;

    private String adcode;
    private String hllId;

    private int is_common_address;
    private String uid;
    private int wgs_source;
    private String poid;

    private double baiduLng;//百度经度
    private double baiduLat;//百度纬度
    //地理位置数据源: GCJ02 / WGS84 / BD09
    private String location_source;
    private AddrInfo addrInfo;
    private double gcjLng;//火星坐标经度
    private double gcjLat;//火星坐标纬度

    private String src_tag;

    /**
     * 输入搜索字段的长度
     */
    private int keywordLenth;

    private String type;
    private String typecode;

    private int isNewAddress;
    private String addressNew;
    private String showAddress;
    private String house_number;

    public String getAdcode() {
        return adcode;
    }

    public AddrInfo getAddrInfo() {
        return addrInfo;
    }

    public String getAddress() {
        return address;
    }

    public int getApi_type() {
        return api_type;
    }

    public String getArea() {
        return area;
    }

    public double getBaiduLat() {
        return baiduLat;
    }

    public double getBaiduLng() {
        return baiduLng;
    }

    public int getChildPoi() {
        return childPoi;
    }

    public List<PoiResultEntity.Children> getChildren() {
        return children;
    }

    public String getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDistance() {
        return distance;
    }

    public String getFloor() {
        return floor;
    }

    public double getGcjLat() {
        return gcjLat;
    }

    public double getGcjLng() {
        return gcjLng;
    }

    public String getHllId() {
        return hllId;
    }

    public int getIndex() {
        return index;
    }

    public int getIs_common_address() {
        return is_common_address;
    }

    public int getIs_current_location() {
        return is_current_location;
    }

    public int getKeywordLenth() {
        return keywordLenth;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation_source() {
        return location_source;
    }

    public String getName() {
        return name;
    }

    public SearchHistory getOriginalSearchHistoryItem() {
        return originalSearchHistoryItem;
    }

    public String getPoi_source() {
        return poi_source;
    }

    /**
     * An ordinary field that getPoi_id's neighbour getPoi_source returns and setPoi_source writes;
     * its place among the methods has no effect.
     */
    private String poi_source;

    public String getPoid() {
        return poid;
    }

    public String getRegion() {
        return region;
    }


    /**
     * 1男 2女
     */
    public int getSex() {
        return sex;
    }

    /**
     * Same rule as AddrInfo.getSexFomart, but it checks contactName: sex 0 or an empty contactName
     * gives "", sex 2 the first title, any other value the second. A freshly built item has
     * contactName "", so it returns "" until a name is set.
     */
    public String getSexFomart() {
        // Each return below repeats AppMethodBeat.o with this id; a new early return must do the
        // same.
        AppMethodBeat.i(1275824717);
        if (sex == 0 || TextUtils.isEmpty(contactName)) {
            AppMethodBeat.o(1275824717);
            return "";
        }
        AppMethodBeat.o(1275824717);
        return sex == 2 ? "女士" : "先生";
    }

    public String getSrc_tag() {
        return src_tag;
    }

    public String getTown() {
        return town;
    }

    public String getType() {
        return type;
    }

    public String getTypecode() {
        return typecode;
    }

    public String getUid() {
        return uid;
    }

    public int getWgs_source() {
        return wgs_source;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddrInfo(AddrInfo addrInfo) {
        this.addrInfo = addrInfo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApi_type(int api_type) {
        this.api_type = api_type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Example: setBaiduLat(30.1) while baiduLng is still 0 only stores the latitude; a later
     * setBaiduLng(120.2) then converts both, so the two may be called in either order. The result
     * overwrites any GCJ pair from setLat/setLng.
     */
    public void setBaiduLat(double baiduLat) {
        AppMethodBeat.i(4583297);
        this.baiduLat = baiduLat;
        if (baiduLat > 0 && baiduLng > 0) {
            setLatLonGcj(SpLocationUtils.bd09ToGcj02(baiduLat, baiduLng));
        }
        AppMethodBeat.o(4583297);
    }

    public void setBaiduLng(double baiduLng) {
        AppMethodBeat.i(1059228091);
        this.baiduLng = baiduLng;
        if (baiduLat > 0 && baiduLng > 0) {
            setLatLonGcj(SpLocationUtils.bd09ToGcj02(baiduLat, baiduLng));
        }
        AppMethodBeat.o(1059228091);
    }

    public void setChildPoi(int childPoi) {
        this.childPoi = childPoi;
    }

    public void setChildren(List<PoiResultEntity.Children> children) {
        this.children = children;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCurrentLocation(boolean CurrentLocation) {
        isCurrentLocation = CurrentLocation;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGcjLat(double gcjLat) {
        this.gcjLat = gcjLat;
    }

    public void setGcjLng(double gcjLng) {
        this.gcjLng = gcjLng;
    }

    public void setHllId(String hllId) {
        this.hllId = hllId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_common_address(int is_common_address) {
        this.is_common_address = is_common_address;
    }

    public void setIs_current_location(int is_current_location) {
        this.is_current_location = is_current_location;
    }

    public void setKeywordLenth(int keywordLenth) {
        this.keywordLenth = keywordLenth;
    }

    /**
     * Same positive-pair rule for WGS84: once lat and lng are both positive, whichever of setLat
     * or setLng runs second converts them and overwrites a Baidu-derived GCJ pair. A zero or
     * negative value on either side skips conversion and keeps the old GCJ pair.
     */
    public void setLat(double lat) {
        AppMethodBeat.i(4814391);
        this.lat = lat;
        if (lat > 0 && lng > 0) {
            setLatLonGcj(SpLocationUtils.wgs84ToGcj02(lat, lng));
        }
        AppMethodBeat.o(4814391);
    }

    /**
     * Needs a non-null Location, since it reads both coordinates from it. setGcjLat and setGcjLng
     * write the same fields directly without any conversion.
     */
    public void setLatLonGcj(Location location) {
        AppMethodBeat.i(4461771);
        this.gcjLat = location.getLatitude();
        this.gcjLng = location.getLongitude();
        AppMethodBeat.o(4461771);
    }

    public void setLng(double lng) {
        AppMethodBeat.i(2096831979);
        this.lng = lng;
        if (lat > 0 && lng > 0) {
            setLatLonGcj(SpLocationUtils.wgs84ToGcj02(lat, lng));
        }
        AppMethodBeat.o(2096831979);
    }

    /**
     * Maps "1", "2" and "3" to "GCJ02", "WGS84" and "BD09". A value EmptyUtils.isEmpty4 reports
     * empty is stored as "", and any other string, such as "BD09" or "4", is stored unchanged, so
     * the field may hold either a name or an unmapped code.
     */
    public void setLocation_source(String location_source) {
        AppMethodBeat.i(4493764);
        String value = location_source;
        if (EmptyUtils.isEmpty4(value)) {
            value = "";
        } else if (value.equals("1")) {
            value = "GCJ02";
        } else if (value.equals("2")) {
            value = "WGS84";
        } else if (value.equals("3")) {
            value = "BD09";
        }
        this.location_source = value;
        AppMethodBeat.o(4493764);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalSearchHistoryItem(SearchHistory originalSearchHistoryItem) {
        this.originalSearchHistoryItem = originalSearchHistoryItem;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSrc_tag(String src_tag) {
        this.src_tag = src_tag;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWgs_source(int wgs_source) {
        this.wgs_source = wgs_source;
    }

    /**
     * Text fields start as empty strings rather than null and wgs_source starts at 1. Coordinates
     * stay 0, which the setters' positive checks skip.
     */
    public SearchItem() {
        AppMethodBeat.i(171607762);
        this.city = "";
        this.name = "";
        this.address = "";
        this.wgs_source = 1;
        this.floor = "";
        this.contactPhone = "";
        this.contactName = "";
        this.is_current_location = 0;
        this.isCurrentLocation = false;
        AppMethodBeat.o(171607762);
    }

    public int getIsNewAddress() {
        return isNewAddress;
    }

    public void setIsNewAddress(int isNewAddress) {
        this.isNewAddress = isNewAddress;
    }

    public String getAddressNew() {
        return addressNew;
    }

    public void setAddressNew(String addressNew) {
        this.addressNew = addressNew;
    }

    public String getShowAddress() {
        return showAddress;
    }

    /**
     * The address a list row shows: a new address's display address when it has one, otherwise
     * the plain address (as the add-address page shows a picked address).
     */
    public String getDisplayAddress() {
        // Example: isNewAddress 1 with an empty showAddress returns address; any isNewAddress
        // other than 1 returns address even when showAddress is set.
        return isNewAddress == 1 && !TextUtils.isEmpty(showAddress) ? showAddress : address;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }
}
