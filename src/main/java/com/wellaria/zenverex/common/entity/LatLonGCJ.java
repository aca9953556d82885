/*
 * Keeps a latitude and longitude as text and returns them as doubles, so it can be built from
 * strings or from numbers. Each getter parses on every call and returns 0.0 when the text is null
 * or not a number.
 */
package com.wellaria.zenverex.common.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class LatLonGCJ implements Serializable {
    private String lat;
    private String lon;

    public LatLonGCJ() {
    }

    public double getLat() {
        AppMethodBeat.i(4787629);
        double parseDouble;
        try {
            // A bad value such as "abc", or null, throws into the catch below, so the result 0.0
            // looks the same as a real zero coordinate.
            parseDouble = Double.parseDouble(this.lat);
        } catch (Exception e) {
            parseDouble = 0.0d;
        }
        AppMethodBeat.o(4787629);
        return parseDouble;
    }

    public double getLon() {
        AppMethodBeat.i(759990457);
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(this.lon);
        } catch (Exception e) {
            parseDouble = 0.0d;
        }
        AppMethodBeat.o(759990457);
        return parseDouble;
    }

    public LatLonGCJ(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public LatLonGCJ(double lat, double lon) {
        this(String.valueOf(lat), String.valueOf(lon));
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
