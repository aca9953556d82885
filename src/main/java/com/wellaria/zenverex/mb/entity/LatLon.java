/*
 * A serializable, mutable latitude/longitude pair plus an integer coordinate-type tag, read and
 * written through getters and setters. The no-argument constructor leaves all three values at
 * zero, and the two-argument one sets only lat and lon.
 */
package com.wellaria.zenverex.mb.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class LatLon implements Serializable {
    public LatLon() {
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4791932);
        String str = "LatLon{lat=" + this.lat + ", lon=" + this.lon + ", coord_type=" + this.coord_type + '}';
        AppMethodBeat.o(4791932);
        return str;
    }

    public LatLon(double lat, double lon) {
        AppMethodBeat.i(4808615);
        this.lat = lat;
        this.lon = lon;
        AppMethodBeat.o(4808615);
    }

    public int getCoord_type() {
        return coord_type;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public void setCoord_type(int coord_type) {
        this.coord_type = coord_type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    private double lat;
    private double lon;
    /**
     * Neither constructor sets this, so it stays 0 until setCoord_type is called. toString prints
     * it next to lat and lon.
     */
    private int coord_type;
}
