/*
 * Chained setters each store one value and return this, and getters read the values back when the
 * style is applied. No value is checked.
 */
package com.wellaria.zenverex.map.model;

/**
 * How the map shows the user's own position: the follow mode, the icon and the accuracy circle's
 * colours.
 */
public class MyLocationStyle {

    /**
     * 0 unless set; this class neither checks the number nor gives it a meaning.
     */
    private int myLocationMode;
    /**
     * Null unless set; nothing here supplies a default icon.
     */
    private BitmapDescriptor myLocationIcon;
    /**
     * The only non-zero default: the accuracy circle is on until setAccuracyCircle(false) is
     * called, a setter named unlike the others.
     */
    private boolean accuracyCircleEnable = true;
    /**
     * Both circle colours stay 0 unless set.
     */
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationMode(int mode) {
        this.myLocationMode = mode;
        return this;
    }

    public int getMyLocationMode() {
        return myLocationMode;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public MyLocationStyle setAccuracyCircle(boolean enable) {
        this.accuracyCircleEnable = enable;
        return this;
    }

    public boolean isAccuracyCircleEnable() {
        return accuracyCircleEnable;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
