package com.wellaria.zenverex.map.model;

import app.map.overlay.Circle2;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * A circle on the map. The map's delegate makes it around the overlay that draws it; each change
 * goes to that overlay.
 */
public class Circle {

    private final Circle2 overlay;

    public Circle(Circle2 overlay) {
        this.overlay = overlay;
    }

    public void setCenter(LatLng center) {
        overlay.setCenter(center);
    }

    public void setRadius(double radius) {
        overlay.setRadius(radius);
    }

    public void setVisible(boolean visible) {
        overlay.setVisible(visible);
    }
}
