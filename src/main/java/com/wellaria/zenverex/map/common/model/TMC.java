package com.wellaria.zenverex.map.common.model;

import java.util.List;

/**
 * A stretch of a route with one traffic status (0 to 4, 5 unknown) and its length in metres.
 */
public class TMC {

    private int distance;
    private int status;
    private List<LatLng> polyline;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LatLng> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLng> polyline) {
        this.polyline = polyline;
    }
}
