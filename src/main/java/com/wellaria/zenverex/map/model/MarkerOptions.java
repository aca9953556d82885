/*
 * Fluent options for a new marker: each builder call stores one value and returns this, so calls
 * chain, and the getters read the values back when the marker is built. Several defaults differ
 * from Java's zero values: the anchors, alpha, visible and infoWindowEnable. Nothing is
 * range-checked.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * What a marker to add to the map looks like: position, icon, anchor (fractions of the icon,
 * default bottom centre), rotation, transparency, drawing order, and its info window text.
 * Each setter returns the options.
 */
public class MarkerOptions {

    /**
     * Null until position() is called.
     */
    private LatLng position;
    private BitmapDescriptor icon;
    /**
     * With the defaults 0.5 and 1.0, a 40x60 px icon is placed so the LatLng falls 20 px from its
     * left edge and 60 px down, at its bottom edge.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    /**
     * Stored as given, with no wrapping into a fixed range.
     */
    private float rotateAngle;
    /**
     * 1.0 by default, so the marker is fully opaque unless alpha() lowers it; the value is not
     * clamped.
     */
    private float alpha = 1.0f;
    /**
     * An int, while Marker.setZIndex and getZIndex use a float.
     */
    private int zIndex;
    /**
     * visible and infoWindowEnable start true; draggable and flat start false.
     */
    private boolean visible = true;
    private boolean draggable;
    private boolean flat;
    private boolean infoWindowEnable = true;
    /**
     * Where the info window stands against the marker: a shift in pixels and the window's own
     * anchor (its bottom centre unless set).
     */
    private int infoWindowOffsetX;
    private int infoWindowOffsetY;
    /**
     * Defaults of 0.5 and 1.0, matching the marker's own default anchor.
     */
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 1.0f;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /**
     * Sets both values together; neither is checked, so values outside 0 to 1 pass through.
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public float getAlpha() {
        return alpha;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getZIndex() {
        return zIndex;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /**
     * Named setFlat, unlike the other chained calls, but it still returns this.
     */
    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public boolean isFlat() {
        return flat;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public String getSnippet() {
        return snippet;
    }

    public int getInfoWindowOffsetX() {
        return infoWindowOffsetX;
    }

    public int getInfoWindowOffsetY() {
        return infoWindowOffsetY;
    }

    public float getInfoWindowAnchorU() {
        return infoWindowAnchorU;
    }

    public float getInfoWindowAnchorV() {
        return infoWindowAnchorV;
    }
}
