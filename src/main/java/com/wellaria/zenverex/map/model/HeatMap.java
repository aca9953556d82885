package com.wellaria.zenverex.map.model;

import app.map.overlay.HeatMap2;

/**
 * A heat map on the map. The map's delegate makes it around the overlay that draws it.
 */
public class HeatMap {

    private final HeatMap2 overlay;

    public HeatMap(HeatMap2 overlay) {
        this.overlay = overlay;
    }

    public void updateOptions(final HeatMapOptions heatMapOptions) {
        overlay.updateOptions(heatMapOptions);
    }

    public void remove() {
        overlay.remove();
    }

    public void setVisible(final boolean visible) {
        overlay.setVisible(visible);
    }
}
