/*
 * A reverse-geocode request. Only the point is fixed at construction. The radius starts at 1000 m
 * and the coordinate system at GCJ02, and both can be changed through chainable setters. Scene and
 * map have plain setters. startTime records when the object was created.
 */
package com.wellaria.zenverex.search;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.Map;

/**
 * A reverse geocode: the point, the search radius in metres, the caller's scene, and for the
 * company's service the request body (map).
 */
public class RegeocodeQuery {
    private final LatLng location;
    private float radius = 1000;
    private String scene;
    /**
     * A raw Map with no type parameters, so any key and value types are accepted.
     */
    private Map map;
    /**
     * GCJ02 unless coordinateType is called; it names the coordinate system of the point passed to
     * the constructor.
     */
    private CoordinateType coordinateType = CoordinateType.GCJ02;
    /**
     * Final and set at construction, so it dates the request object, not the moment it is sent.
     */
    private final long startTime = System.currentTimeMillis();

    public RegeocodeQuery(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }

    public RegeocodeQuery radius(float radius) {
        this.radius = radius;
        return this;
    }

    public float getRadius() {
        return radius;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }

    public RegeocodeQuery coordinateType(CoordinateType coordinateType) {
        this.coordinateType = coordinateType;
        return this;
    }

    public CoordinateType getCoordinateType() {
        return coordinateType;
    }

    public long getStartTime() {
        return startTime;
    }
}
