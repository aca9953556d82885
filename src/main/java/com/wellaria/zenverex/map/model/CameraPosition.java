/*
 * A mutable holder of camera state whose public fields and matching accessors read and write the
 * same values. Nothing here checks ranges or normalises the angles.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * Where the map camera looks: the centre, zoom level, bearing (degrees clockwise from north) and
 * tilt (degrees from straight down).
 */
public class CameraPosition {

    /**
     * The no-argument constructor leaves this null and the three floats at 0.
     */
    public LatLng centerPoint;
    public float zoom;
    public float bearing;
    public float tilt;

    public CameraPosition() {
    }

    public CameraPosition(LatLng centerPoint, float zoom, float bearing, float tilt) {
        this.centerPoint = centerPoint;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    public LatLng getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(LatLng centerPoint) {
        this.centerPoint = centerPoint;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    @Override
    public String toString() {
        // A null centre prints as "null", so a default instance gives
        // CameraPosition{centerPoint=null, zoom=0.0, bearing=0.0, tilt=0.0}.
        return "CameraPosition{centerPoint=" + centerPoint + ", zoom=" + zoom + ", bearing=" + bearing + ", tilt=" + tilt + "}";
    }
}
