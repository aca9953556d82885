package com.wellaria.zenverex.map.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A point as latitude and longitude, in degrees. Which coordinate system the numbers are in is
 * kept by the caller (see CoordinateType).
 */
public class LatLng implements Serializable {

    // The server sends a point as {"lat": .., "lon": ..} (an address's lat_lon, a city's lat_lon).
    @SerializedName(value = "latitude", alternate = {"lat"})
    public final double latitude;
    @SerializedName(value = "longitude", alternate = {"lon"})
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Same point when both values agree to six decimal places (about 0.1 m).
     */
    public boolean isSamePoint(LatLng other) {
        return other != null
                && Math.abs(latitude - other.latitude) < 1e-6
                && Math.abs(longitude - other.longitude) < 1e-6;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        long a = Double.doubleToLongBits(latitude);
        long b = Double.doubleToLongBits(longitude);
        return 31 * (int) (a ^ (a >>> 32)) + (int) (b ^ (b >>> 32));
    }

    @Override
    public String toString() {
        return "LatLng{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
