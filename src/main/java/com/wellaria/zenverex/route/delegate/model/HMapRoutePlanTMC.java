package com.wellaria.zenverex.route.delegate.model;

/**
 * A traffic stretch of a step: its points ("lng,lat;..."), length (m), status and how many polyline points it spans.
 */
public class HMapRoutePlanTMC {

    private String polyline;
    private double distance;
    private int status;
    private int count;

    public String getPolyline() {
        return polyline;
    }

    public double getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
