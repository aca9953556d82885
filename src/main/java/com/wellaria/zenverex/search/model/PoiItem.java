/*
 * Describes one place as a flat set of values: its id, title and tag, the address text, its
 * position with a CoordinateType, the distance, administrative names and codes, the phone and any
 * child places. Most fields are set through chaining setters that return this. area, town and the
 * three new-address fields use void setters instead, so they can't take part in a chain. Nothing
 * is derived between fields: each holds only what was passed to it.
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.List;

/** One place that a search found. */
public class PoiItem {
    private String poiId;
    private String title;
    private String tag;
    private String address;
    private LatLng latLng;
    /**
     * An int, so it reads 0 when never set; 0 can't tell a place at the point apart from a place
     * with no distance given.
     */
    private int distance;
    /**
     * Text held apart from distance; setting one does not update the other.
     */
    private String distanceSummary;
    private String direction;
    private String cityName;
    private String provinceName;
    private String adCode;
    private String area;
    private String town;
    private String tel;
    /**
     * Child places are PoiItem objects too, so items can nest into a tree; the list is null, not
     * empty, until childPoiList is called.
     */
    private List<PoiItem> childPoiList;
    /**
     * Names the coordinate system of latLng; the class stores the two side by side and never
     * converts latLng.
     */
    private CoordinateType coordinateType;
    private String addressNew;
    /**
     * An int flag that stays 0 until setIsNewAddress is called.
     */
    private int isNewAddress;
    private String showAddress;

    public PoiItem poiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public String getPoiId() {
        return poiId;
    }

    public PoiItem title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PoiItem tag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public PoiItem address(String address) {
        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public PoiItem latLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public PoiItem distance(int distance) {
        this.distance = distance;
        return this;
    }

    public int getDistance() {
        return distance;
    }

    public PoiItem distanceSummary(String distanceSummary) {
        this.distanceSummary = distanceSummary;
        return this;
    }

    public String getDistanceSummary() {
        return distanceSummary;
    }

    public PoiItem direction(String direction) {
        this.direction = direction;
        return this;
    }

    public String getDirection() {
        return direction;
    }

    public PoiItem cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public PoiItem provinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public PoiItem adCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * A void setter, unlike the chaining ones above, so it has to be called as its own statement
     * rather than inside a chain.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setAddressNew(String addressNew) {
        this.addressNew = addressNew;
    }

    public void setIsNewAddress(int isNewAddress) {
        this.isNewAddress = isNewAddress;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public String getTown() {
        return town;
    }

    public PoiItem tel(String tel) {
        this.tel = tel;
        return this;
    }

    public String getTel() {
        return tel;
    }

    public PoiItem childPoiList(List<PoiItem> childPoiList) {
        this.childPoiList = childPoiList;
        return this;
    }

    public List<PoiItem> getChildPoiList() {
        return childPoiList;
    }

    public PoiItem coordinateType(CoordinateType coordinateType) {
        this.coordinateType = coordinateType;
        return this;
    }

    public CoordinateType getCoordinateType() {
        return coordinateType;
    }
}
