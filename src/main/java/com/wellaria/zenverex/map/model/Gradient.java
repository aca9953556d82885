package com.wellaria.zenverex.map.model;

/**
 * The colours of a heat map: each colour starts at its point of the intensity scale (0 to 1).
 */
public class Gradient {

    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getStartPoints() {
        return startPoints;
    }
}
