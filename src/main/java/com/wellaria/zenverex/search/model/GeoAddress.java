/*
 * Carries one address as text, its LatLng position and its administrative parts. The fields are
 * filled through fluent setters that store a value and return this so calls chain, and are read
 * back through getters. Nothing is checked or derived: each field holds exactly what was last
 * passed, and a field never set stays null. RegeocodeAddress extends this class, so a
 * reverse-geocode answer has the same fields plus its place and area lists.
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/** An address with its position and its parts, from province down to street number. */
public class GeoAddress {
    /**
     * The full address text is kept apart from the parts below; nothing builds it from them or
     * keeps the two in step.
     */
    private String address;
    private LatLng latlng;
    private String country;
    private String province;
    private String city;
    /**
     * cityCode and adCode are separate fields with no link between them, so setting one does not
     * fill the other.
     */
    private String cityCode;
    private String district;
    private String adCode;
    private String township;
    private String street;
    private String streetNumber;

    public GeoAddress address(String address) {
        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public GeoAddress latlng(LatLng latlng) {
        this.latlng = latlng;
        return this;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public GeoAddress country(String country) {
        this.country = country;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public GeoAddress province(String province) {
        this.province = province;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public GeoAddress city(String city) {
        this.city = city;
        return this;
    }

    public String getCity() {
        return city;
    }

    public GeoAddress cityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public GeoAddress district(String district) {
        this.district = district;
        return this;
    }

    public String getDistrict() {
        return district;
    }

    public GeoAddress adCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public GeoAddress township(String township) {
        this.township = township;
        return this;
    }

    public String getTownship() {
        return township;
    }

    public GeoAddress street(String street) {
        this.street = street;
        return this;
    }

    public String getStreet() {
        return street;
    }

    public GeoAddress streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public String getStreetNumber() {
        return streetNumber;
    }
}
