/*
 * One location fix. Latitude, longitude and direction are fixed at construction; the address
 * parts, accuracy radius, POI and time are filled in afterwards by chained setters that each
 * return this. equals and hashCode read only the three final fields. Two fixes at the same point
 * and heading therefore match, for example in a HashSet, even when their addresses or times
 * differ.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * The user's own position on the map: where (latitude, longitude), the heading, the address parts
 * that the location fix names, its accuracy radius and when it was taken. Two locations are equal
 * when their position and heading are.
 */
public class MyLocation {

    /**
     * Final and set only by the constructor, so equality and the hash stay stable while the other
     * fields change.
     */
    private final double latitude;
    private final double longitude;
    private final float direction;
    private String address;
    private String adCode;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    /**
     * Accuracy radius, 0 unless setRadius is called.
     */
    private float radius;
    private String poiId;
    private String poiName;
    private long locTime;

    public MyLocation(double latitude, double longitude, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Builds a new LatLng on each call rather than keeping one.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public MyLocation setAddress(String address) {
        this.address = address;
        return this;
    }

    public MyLocation setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public MyLocation setProvince(String province) {
        this.province = province;
        return this;
    }

    public MyLocation setCity(String city) {
        this.city = city;
        return this;
    }

    public MyLocation setDistrict(String district) {
        this.district = district;
        return this;
    }

    public MyLocation setStreet(String street) {
        this.street = street;
        return this;
    }

    public MyLocation setStreetNum(String streetNum) {
        this.streetNum = streetNum;
        return this;
    }

    public MyLocation setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public MyLocation setPoiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public MyLocation setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public MyLocation setLocTime(long locTime) {
        this.locTime = locTime;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyLocation)) {
            return false;
        }
        MyLocation other = (MyLocation) o;
        // Uses Double.compare and Float.compare, not ==, so NaN equals NaN while 0.0 and -0.0
        // differ. For example, two fixes at (31.2, 121.5) with directions 0.0f and -0.0f are not
        // equal.
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && Float.compare(direction, other.direction) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields with the multiplier 31, keeping the hash consistent with
        // equals. Double.hashCode and Float.hashCode also tell 0.0 from -0.0, as compare does.
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        return 31 * result + Float.hashCode(direction);
    }
}
