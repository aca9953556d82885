/*
 * Holds one longitude and latitude pair of a location message as doubles. It is Serializable, and
 * @Keep stops code shrinkers from removing or renaming it.
 */
package com.wellaria.zenverex.im.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A point of a location message: longitude and latitude.
 */
@Keep
public class IMLocation implements Serializable {
    /**
     * Both values are 0.0 until their setters are called.
     */
    private double lon;
    private double lat;

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
