/*
 * A chained builder for a polygon. The point list belongs to this object: points and addAll copy
 * into it and never replace it, while the other settings are stored as given.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * What an area to draw on the map looks like: its corner points, fill and stroke colours, stroke
 * width (px), drawing order, visibility and whether it lies below the lines.
 */
public class PolygonOptions {

    /**
     * Final and never null, so getPoints always returns a list, empty until points are added. That
     * returned list is the live one, so changes made through it change these options.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible = true;
    /**
     * False, with no builder call here to change it; isBelowPolyline reads it.
     */
    private boolean belowPolyline;

    /**
     * Clears and then appends, so points(a) followed by points(b) keeps only b; a null argument
     * just leaves the list empty.
     */
    public PolygonOptions points(List<LatLng> points) {
        this.points.clear();
        return addAll(points);
    }

    /**
     * Appends after the existing points and keeps duplicates; for example, 3 points followed by
     * addAll of 2 gives 5 in that order. A null argument is ignored.
     */
    public PolygonOptions addAll(List<LatLng> points) {
        if (points != null) {
            this.points.addAll(points);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public PolygonOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public PolygonOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isBelowPolyline() {
        return belowPolyline;
    }
}
