package com.wellaria.zenverex.airline;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * What an {@link IAirLineManager} draws: the two ends, how many points the curve has, how high it
 * bends (a share of the straight distance) and the line's colour and width; 0 leaves the default.
 */
public class AirLineOption {
    private LatLng startPoint;
    private LatLng endPoint;
    private int pointCount;
    private double arcHeightPercent;
    private int lineColor;
    private int lineWidth;

    public LatLng getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LatLng startPoint) {
        this.startPoint = startPoint;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LatLng endPoint) {
        this.endPoint = endPoint;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public double getArcHeightPercent() {
        return arcHeightPercent;
    }

    public void setArcHeightPercent(double arcHeightPercent) {
        this.arcHeightPercent = arcHeightPercent;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }
}
