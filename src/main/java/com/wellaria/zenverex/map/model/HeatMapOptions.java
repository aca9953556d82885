package com.wellaria.zenverex.map.model;

import java.util.List;

/**
 * What a heat map shows: its weighted points, the radius of each point's spot, the opacity and the
 * colours.
 */
public class HeatMapOptions {

    private List<WeightedLatLng> data;
    private int radius;
    private double opacity;
    private Gradient gradient;

    public HeatMapOptions data(List<WeightedLatLng> data) {
        this.data = data;
        return this;
    }

    public HeatMapOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public HeatMapOptions opacity(double opacity) {
        this.opacity = opacity;
        return this;
    }

    public HeatMapOptions gradient(Gradient gradient) {
        this.gradient = gradient;
        return this;
    }

    public List<WeightedLatLng> getData() {
        return data;
    }

    public int getRadius() {
        return radius;
    }

    public double getOpacity() {
        return opacity;
    }

    public Gradient getGradient() {
        return gradient;
    }
}
