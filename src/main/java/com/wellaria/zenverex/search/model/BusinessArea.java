/*
 * Holds a named area and its centre point, set through fluent setters that return this so calls
 * chain, e.g. new BusinessArea().name(n).centerPoint(p); either field stays null until set.
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/** A business area near a point, by name. */
public class BusinessArea {
    private String name;
    private LatLng centerPoint;

    public BusinessArea name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public BusinessArea centerPoint(LatLng centerPoint) {
        this.centerPoint = centerPoint;
        return this;
    }

    public LatLng getCenterPoint() {
        return centerPoint;
    }
}
