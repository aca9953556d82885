/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state and calls its listeners as the
 * SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * A heat map: weighted points, the radius of each point's spot, the opacity and the colours. It is
 * built with its Builder and put on a map with {@code BaiduMap.addHeatMap}.
 */
public class HeatMap {

    final List<WeightedLatLng> data;
    final int radius;
    final double opacity;
    final Gradient gradient;
    BaiduMap map;

    HeatMap(Builder builder) {
        data = builder.data;
        radius = builder.radius;
        opacity = builder.opacity;
        gradient = builder.gradient;
    }

    /**
     * Takes the heat map off its map.
     */
    public void removeHeatMap() {
        if (map != null) {
            map.removeHeatMap(this);
            map = null;
        }
    }

    public static class Builder {

        private List<WeightedLatLng> data = new ArrayList<>();
        private int radius = 12;
        private double opacity = 0.6;
        private Gradient gradient;

        public Builder weightedData(List<WeightedLatLng> data) {
            if (data == null || data.isEmpty()) {
                throw new IllegalArgumentException("heat map data must not be empty");
            }
            this.data = data;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = Math.max(10, Math.min(50, radius));
            return this;
        }

        public Builder opacity(double opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatMap build() {
            return new HeatMap(this);
        }
    }
}
