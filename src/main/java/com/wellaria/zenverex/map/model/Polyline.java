/*
 * A wrapper that keeps no state of its own. Each method passes its arguments unchanged to the one
 * Polyline2 it holds and returns whatever that overlay returns. Geometry, colour, width, texture,
 * cap and join, and render order are all decided by that overlay.
 */
package com.wellaria.zenverex.map.model;

import app.map.model.IconStyle;
import app.map.model.LineCap;
import app.map.model.LineJoin;
import app.map.model.PolylineStyle;
import app.map.overlay.Polyline2;
import com.wellaria.zenverex.map.common.model.LatLng;
import java.util.List;

/**
 * A line on the map. The map's delegate makes it around the overlay that draws it; each call goes
 * to that overlay.
 */
public class Polyline {

    /**
     * Final and the only field; every method dereferences it, so it must not be null.
     */
    private final Polyline2 overlay;

    public Polyline(Polyline2 overlay) {
        this.overlay = overlay;
    }

    /**
     * Passes the caller's PolylineOptions as is; getOptions returns whatever the overlay holds.
     */
    public void setOptions(PolylineOptions options) {
        overlay.setOptions(options);
    }

    public PolylineOptions getOptions() {
        return overlay.getOptions();
    }

    public void remove() {
        overlay.remove();
    }

    public void setVisible(boolean visible) {
        overlay.setVisible(visible);
    }

    public boolean isVisible() {
        return overlay.isVisible();
    }

    public void setDotted(boolean dotted) {
        overlay.setDotted(dotted);
    }

    /**
     * setPoints sends a bare point list. setStyledPoints sends the points in one call together
     * with a colour list, a start IconStyle, a PolylineStyle and two descriptors.
     */
    public void setPoints(List<LatLng> points) {
        overlay.setPoints(points);
    }

    public void setStyledPoints(List<LatLng> points, List<Integer> colorList, IconStyle startStyle, PolylineStyle lineStyle, BitmapDescriptor endTexture, BitmapDescriptor polylineStyle) {
        overlay.setStyledPoints(points, colorList, startStyle, lineStyle, endTexture, polylineStyle);
    }

    public List<LatLng> getPoints() {
        return overlay.getPoints();
    }

    /**
     * Takes a list of colours, while setLineColor takes a single one; how the two combine is up to
     * the overlay.
     */
    public void setColors(List<Integer> colorList) {
        overlay.setColors(colorList);
    }

    /**
     * Takes the width as an int, while getWidth returns a float.
     */
    public void setWidth(int width) {
        overlay.setWidth(width);
    }

    public float getWidth() {
        return overlay.getWidth();
    }

    public void setLineColor(int color) {
        overlay.setLineColor(color);
    }

    public int getLineColor() {
        return overlay.getLineColor();
    }

    public String getId() {
        return overlay.getId();
    }

    public void setGeodesic(boolean isGeodesic) {
        overlay.setGeodesic(isGeodesic);
    }

    public boolean isGeodesic() {
        return overlay.isGeodesic();
    }

    public float getZIndex() {
        return overlay.getZIndex();
    }

    /**
     * Cap and join always travel together in one call.
     */
    public void setCapAndJoin(LineCap cap, LineJoin join) {
        overlay.setCapAndJoin(cap, join);
    }

    /**
     * setTexture passes one descriptor, and setTextures passes a list.
     */
    public void setTexture(BitmapDescriptor icon) {
        overlay.setTexture(icon);
    }

    public void setTextures(List<BitmapDescriptor> icons) {
        overlay.setTextures(icons);
    }

    /**
     * An int order set here, apart from the float zIndex, which this class only reads.
     */
    public void setRenderOrder(int renderOrder) {
        overlay.setRenderOrder(renderOrder);
    }
}
