/*
 * Mutable point: latitude and longitude can change after construction, but provider is fixed by
 * whichever constructor ran, since it has no setter.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import java.io.Serializable;

/**
 * A point of an address stop, in degrees, and the provider it came from ("" when set by hand).
 */
public class Location implements Serializable {

    private String provider;
    private double latitude;
    private double longitude;

    /**
     * Leaves latitude and longitude at 0.0 until their setters are called.
     */
    public Location(String provider) {
        this.provider = provider;
    }

    /**
     * Sets provider to the empty string, so a point built this way never returns null from
     * getProvider.
     */
    public Location(double latitude, double longitude) {
        this.provider = "";
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getProvider() {
        return provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "Location{latitude=" + latitude + ", longitude=" + longitude + ", provider=" + provider + "}";
    }
}
