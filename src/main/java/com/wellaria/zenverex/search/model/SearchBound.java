/*
 * Describes a search area as one of three shapes, chosen by the constructor that runs. shape is
 * final, so an instance never changes kind. Each constructor fills only its own fields and leaves
 * the rest at their defaults.
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.List;

/**
 * Where a place search looks: around a centre ("Bound", with a radius in metres), inside a
 * rectangle ("Rectangle") or inside a polygon ("Polygon").
 */
public class SearchBound {
    public static final String BOUND_SHAPE = "Bound";
    public static final String RECTANGLE_SHAPE = "Rectangle";
    public static final String POLYGON_SHAPE = "Polygon";

    private final String shape;
    private LatLng center;
    private int radius;
    private LatLng lowerLeft;
    private LatLng upperRight;
    private List<LatLng> polyGonList;

    /**
     * Circle: lowerLeft, upperRight and polyGonList stay null.
     */
    public SearchBound(LatLng center, int radius) {
        this.shape = BOUND_SHAPE;
        this.center = center;
        this.radius = radius;
    }

    /**
     * Rectangle from two corners: center stays null and radius stays 0, so getRadius() on it
     * returns 0 rather than a size.
     */
    public SearchBound(LatLng lowerLeft, LatLng upperRight) {
        this.shape = RECTANGLE_SHAPE;
        this.lowerLeft = lowerLeft;
        this.upperRight = upperRight;
    }

    /**
     * Polygon from its vertex list, stored as passed: center and both corners stay null, and
     * radius stays 0.
     */
    public SearchBound(List<LatLng> polyGonList) {
        this.shape = POLYGON_SHAPE;
        this.polyGonList = polyGonList;
    }

    public String getShape() {
        return shape;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public LatLng getLowerLeft() {
        return lowerLeft;
    }

    public LatLng getUpperRight() {
        return upperRight;
    }

    public List<LatLng> getPolyGonList() {
        return polyGonList;
    }
}
