/*
 * Holds a south-west and north-east corner pair in public, mutable fields with setters. The
 * Builder tracks four running extremes over the points it is given and turns them into one box.
 */
package com.wellaria.zenverex.map.common.model;

/**
 * A box on the map between its south-west and north-east corners.
 */
public class LatLngBounds {

    public LatLng southwest;
    public LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getSouthwest() {
        return southwest;
    }

    public void setSouthwest(LatLng southwest) {
        this.southwest = southwest;
    }

    public LatLng getNortheast() {
        return northeast;
    }

    public void setNortheast(LatLng northeast) {
        this.northeast = northeast;
    }

    /**
     * Grows a box around the points it is given.
     */
    public static final class Builder {
        /**
         * The extremes start inverted (north below south, east below west), so the first point
         * sets all four at once; for example, including (22.5, 114.0) gives north = south = 22.5
         * and east = west = 114.0.
         */
        private double north = -90;
        private double south = 90;
        private double east = -180;
        private double west = 180;

        public Builder include(LatLng point) {
            // Null points are skipped and leave the extremes as they were.
            if (point != null) {
                north = Math.max(north, point.getLatitude());
                south = Math.min(south, point.getLatitude());
                east = Math.max(east, point.getLongitude());
                west = Math.min(west, point.getLongitude());
            }
            return this;
        }

        public LatLngBounds build() {
            // The extremes are still inverted only when no non-null point was included; a zero box
            // at (0, 0) is returned instead of an inverted one.
            if (north < south) {
                return new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
