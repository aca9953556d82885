package com.wellaria.zenverex.map.model;

import app.map.overlay.Polygon2;

/**
 * An area on the map. The map's delegate makes it around the overlay that draws it.
 */
public class Polygon {

    private final Polygon2 overlay;

    public Polygon(Polygon2 overlay) {
        this.overlay = overlay;
    }
}
