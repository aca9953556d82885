/*
 * Stores a coordinate pair as text and hands each part out as a double.
 */
package com.wellaria.zenverex.common.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

/**
 * A point as the API sends it (lat and lon as strings), the sibling of LatLonGCJ; the getters
 * parse on every read.
 */
public class LatLon implements Serializable {
    private String lat;
    private String lon;

    public LatLon() {
    }

    /**
     * Any parse failure, whether from null or from text such as "abc", falls back to 0.0, so a bad
     * value reads as the real coordinate 0 and cannot be told apart from it. Double.parseDouble
     * trims surrounding spaces, so " 31.2 " gives 31.2.
     */
    public double getLat() {
        AppMethodBeat.i(4787630);
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(this.lat);
        } catch (Exception e) {
            parseDouble = 0.0d;
        }
        AppMethodBeat.o(4787630);
        return parseDouble;
    }

    public double getLon() {
        AppMethodBeat.i(759990458);
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(this.lon);
        } catch (Exception e) {
            parseDouble = 0.0d;
        }
        AppMethodBeat.o(759990458);
        return parseDouble;
    }

    public LatLon(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * The setters store the text unchecked; a bad value only shows up as 0.0 on the next read.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
