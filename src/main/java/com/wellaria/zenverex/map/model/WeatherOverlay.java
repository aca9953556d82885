package com.wellaria.zenverex.map.model;

import app.map.overlay.Removable;

/**
 * The bad-weather layer on the map. The map's delegate makes it around the overlay that draws it.
 */
public class WeatherOverlay {

    private final Removable overlay;

    public WeatherOverlay(Removable overlay) {
        this.overlay = overlay;
    }

    public void remove() {
        overlay.remove();
    }
}
