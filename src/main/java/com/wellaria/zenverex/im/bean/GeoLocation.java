/*
 * Mutable point that holds a longitude, a latitude and the coordinate system they are expressed
 * in.
 */
package com.wellaria.zenverex.im.bean;

import com.wellaria.zenverex.im.GeoCoordinateSystem;

public class GeoLocation {
    private GeoCoordinateSystem coordinateSystem;
    private double latitude;
    private double longitude;

    /**
     * Longitude comes first in both constructors, so GeoLocation(120.1, 30.2) has longitude 120.1
     * and latitude 30.2; this form sets the system to UNKNOWN.
     */
    public GeoLocation(double longitude, double latitude) {
        this(longitude, latitude, GeoCoordinateSystem.UNKNOWN);
    }

    public GeoLocation(double longitude, double latitude, GeoCoordinateSystem geoCoordinateSystem) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.coordinateSystem = geoCoordinateSystem;
    }

    public GeoCoordinateSystem getCoordinateSystem() {
        return this.coordinateSystem;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * The value is not checked; null is stored as given.
     */
    public void setCoordinateSystem(GeoCoordinateSystem geoCoordinateSystem) {
        this.coordinateSystem = geoCoordinateSystem;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
