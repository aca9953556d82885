/*
 * Holds one suggestion's name, address, district, position and place id. Each is set by a setter
 * that stores the value and returns this so calls chain, and is read through a getter. Nothing is
 * checked or derived, and any field never set stays null.
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/** One suggested place for a typed keyword. */
public class SuggestionInfo {
    private String name;
    private String address;
    private String district;
    private LatLng point;
    /**
     * The place id is kept as the text given; nothing here links it to other place objects.
     */
    private String poiID;

    public SuggestionInfo name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public SuggestionInfo address(String address) {
        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SuggestionInfo district(String district) {
        this.district = district;
        return this;
    }

    public String getDistrict() {
        return district;
    }

    public SuggestionInfo point(LatLng point) {
        this.point = point;
        return this;
    }

    public LatLng getPoint() {
        return point;
    }

    public SuggestionInfo poiID(String poiID) {
        this.poiID = poiID;
        return this;
    }

    public String getPoiID() {
        return poiID;
    }
}
