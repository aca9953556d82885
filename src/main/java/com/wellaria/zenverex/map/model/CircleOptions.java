/*
 * A builder whose chained calls each store one value and return the same instance; the getters
 * read the values back when the circle is made. Values are kept as given: radius, width, colours
 * and order are not checked.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * What a circle to draw on the map looks like: its centre, radius (metres), fill and stroke
 * colours, stroke width (px), drawing order and visibility.
 */
public class CircleOptions {

    /**
     * Null until center is called, and returned as is by getCenter.
     */
    private LatLng center;
    /**
     * Radius, both colours, stroke width and zIndex all start at 0 unless set.
     */
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    /**
     * The only field with a non-zero default, so the circle is shown unless visible(false) is
     * called.
     */
    private boolean visible = true;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public double getRadius() {
        return radius;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public CircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * A float here, while MarkerOptions takes its zIndex as an int.
     */
    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }
}
