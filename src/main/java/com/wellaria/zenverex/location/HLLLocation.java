/*
 * A mutable record of one location fix, whatever client produced it: coordinates, accuracy,
 * motion, address parts, indoor details, and source and error information. Every field starts at
 * Java's default (0, 0.0, false or null) and keeps it until its setter is called, and no setter
 * checks its value. Each setter returns this, so a fix can be filled in one chain, e.g. new
 * HLLLocation().setLatitude(39.9).setLongitude(116.4).setCoordType(type). cloneMySelf gives a
 * shallow copy, and toString prints a fixed subset of the fields.
 */
package com.wellaria.zenverex.location;

import com.wellaria.zenverex.map.common.model.CoordinateType;

import java.io.Serializable;

/**
 * One location fix as the app sees it, whatever client produced it: position (in coordType),
 * accuracy, motion, the address when asked for, and where and when the fix came from. Setters
 * return the location so they can be chained.
 */
public class HLLLocation implements Serializable, Cloneable {

    /**
     * Numeric fields read 0 until a setter is called, so an unset accuracy, speed or altitude
     * looks the same as a measured zero.
     */
    private float accuracy;
    private String adCode;
    private String address;
    private double altitude;
    private float bearing;
    private String buildingId;
    private String buildingName;
    private String city;
    private String cityCode;
    /**
     * The system that latitude and longitude are expressed in; null until set.
     */
    private CoordinateType coordType;
    private String country;
    private String description;
    private String district;
    /**
     * errorCode and errorInfo are set separately, so either may be present without the other;
     * errorCode reads 0 until set.
     */
    private int errorCode;
    private String errorInfo;
    private String floor;
    private int gpsAccuracyStatus;
    private String indoorLocationBuildingId;
    private String indoorLocationBuildingName;
    private int indoorLocationSource;
    private int indoorNetworkState;
    private boolean indoorPark;
    /**
     * Latitude and longitude are separate doubles, set one at a time; a fix that was never given a
     * position reads 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * locReceiveTime and time are both plain longs stored as given; this class fixes no unit for
     * them and does not relate one to the other.
     */
    private long locReceiveTime;
    private int locSource;
    private String locSourceVersion;
    private int locType;
    private String poiId;
    private String poiName;
    /**
     * provider, locSource and locSourceVersion are independent fields; nothing here keeps them
     * consistent with each other.
     */
    private String provider;
    private String province;
    private int satellites;
    private float speed;
    /**
     * Address parts (province, city, district, street, streetNum) are held apart from the full
     * address string, and no method builds one from the others.
     */
    private String street;
    private String streetNum;
    /**
     * Booleans read false until set, so an unset supportIndoorLocation or indoorPark cannot be
     * told apart from an explicit false.
     */
    private boolean supportIndoorLocation;
    private long time;
    private int userIndoorState;

    public float getAccuracy() {
        return accuracy;
    }

    /**
     * Like every setter here, stores the value unchanged and returns this, so calls can be
     * chained.
     */
    public HLLLocation setAccuracy(float accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public HLLLocation setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public HLLLocation setAddress(String address) {
        this.address = address;
        return this;
    }

    public double getAltitude() {
        return altitude;
    }

    public HLLLocation setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public float getBearing() {
        return bearing;
    }

    public HLLLocation setBearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public HLLLocation setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public HLLLocation setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public String getCity() {
        return city;
    }

    public HLLLocation setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public HLLLocation setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public CoordinateType getCoordType() {
        return coordType;
    }

    /**
     * Only relabels the stored numbers: latitude and longitude are not converted when the
     * coordinate system changes, so set them in the system given here.
     */
    public HLLLocation setCoordType(CoordinateType coordType) {
        this.coordType = coordType;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public HLLLocation setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public HLLLocation setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDistrict() {
        return district;
    }

    public HLLLocation setDistrict(String district) {
        this.district = district;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public HLLLocation setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public HLLLocation setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    public String getFloor() {
        return floor;
    }

    public HLLLocation setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public HLLLocation setGpsAccuracyStatus(int gpsAccuracyStatus) {
        this.gpsAccuracyStatus = gpsAccuracyStatus;
        return this;
    }

    public String getIndoorLocationBuildingId() {
        return indoorLocationBuildingId;
    }

    public HLLLocation setIndoorLocationBuildingId(String indoorLocationBuildingId) {
        this.indoorLocationBuildingId = indoorLocationBuildingId;
        return this;
    }

    public String getIndoorLocationBuildingName() {
        return indoorLocationBuildingName;
    }

    public HLLLocation setIndoorLocationBuildingName(String indoorLocationBuildingName) {
        this.indoorLocationBuildingName = indoorLocationBuildingName;
        return this;
    }

    public int getIndoorLocationSource() {
        return indoorLocationSource;
    }

    public HLLLocation setIndoorLocationSource(int indoorLocationSource) {
        this.indoorLocationSource = indoorLocationSource;
        return this;
    }

    public int getIndoorNetworkState() {
        return indoorNetworkState;
    }

    public HLLLocation setIndoorNetworkState(int indoorNetworkState) {
        this.indoorNetworkState = indoorNetworkState;
        return this;
    }

    public boolean isIndoorPark() {
        return indoorPark;
    }

    public HLLLocation setIndoorPark(boolean indoorPark) {
        this.indoorPark = indoorPark;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * No range check: a latitude such as 200.0 is stored and later returned unchanged.
     */
    public HLLLocation setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public HLLLocation setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public long getLocReceiveTime() {
        return locReceiveTime;
    }

    public HLLLocation setLocReceiveTime(long locReceiveTime) {
        this.locReceiveTime = locReceiveTime;
        return this;
    }

    public int getLocSource() {
        return locSource;
    }

    public HLLLocation setLocSource(int locSource) {
        this.locSource = locSource;
        return this;
    }

    public String getLocSourceVersion() {
        return locSourceVersion;
    }

    public HLLLocation setLocSourceVersion(String locSourceVersion) {
        this.locSourceVersion = locSourceVersion;
        return this;
    }

    public int getLocType() {
        return locType;
    }

    public HLLLocation setLocType(int locType) {
        this.locType = locType;
        return this;
    }

    public String getPoiId() {
        return poiId;
    }

    public HLLLocation setPoiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public String getPoiName() {
        return poiName;
    }

    public HLLLocation setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public String getProvider() {
        return provider;
    }

    public HLLLocation setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public HLLLocation setProvince(String province) {
        this.province = province;
        return this;
    }

    public int getSatellites() {
        return satellites;
    }

    public HLLLocation setSatellites(int satellites) {
        this.satellites = satellites;
        return this;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Takes a float like accuracy and bearing do, so a double value needs a cast, e.g.
     * setSpeed((float) 3.5).
     */
    public HLLLocation setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public String getStreet() {
        return street;
    }

    public HLLLocation setStreet(String street) {
        this.street = street;
        return this;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public HLLLocation setStreetNum(String streetNum) {
        this.streetNum = streetNum;
        return this;
    }

    public boolean isSupportIndoorLocation() {
        return supportIndoorLocation;
    }

    public HLLLocation setSupportIndoorLocation(boolean supportIndoorLocation) {
        this.supportIndoorLocation = supportIndoorLocation;
        return this;
    }

    public long getTime() {
        return time;
    }

    /**
     * Stored as given; nothing here checks it against locReceiveTime.
     */
    public HLLLocation setTime(long time) {
        this.time = time;
        return this;
    }

    public int getUserIndoorState() {
        return userIndoorState;
    }

    public HLLLocation setUserIndoorState(int userIndoorState) {
        this.userIndoorState = userIndoorState;
        return this;
    }

    /**
     * A field-by-field copy.
     */
    public HLLLocation cloneMySelf() {
        // Object.clone copies every field, including any added later, without listing them; object
        // fields such as coordType and the strings are shared with the original, not duplicated.
        try {
            return (HLLLocation) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here; this branch only
            // satisfies the checked exception, and it would give a location with every field at
            // its default.
            return new HLLLocation();
        }
    }

    @Override
    public String toString() {
        // Prints only latitude, longitude, coordType, accuracy, provider, locType, errorCode,
        // time, city and address; fields such as altitude, speed or the indoor ones never appear.
        // Doubles print in Java's default form, e.g. latitude=39.9.
        return "HLLLocation{latitude=" + latitude + ", longitude=" + longitude + ", coordType=" + coordType
                + ", accuracy=" + accuracy + ", provider=" + provider + ", locType=" + locType + ", errorCode=" + errorCode
                + ", time=" + time + ", city=" + city + ", address=" + address + "}";
    }
}
