/*
 * A chained builder for how a map line is drawn: each setter stores its argument and returns the
 * same object, and the getters hand the values back to whatever draws the line. Visibility and
 * simplification start on and transparency starts at 1.0; all other fields start at zero, false or
 * null. Transparency and geodesic have only getters here, so they keep 1.0 and false. Lists passed
 * in are held by reference, except in addAll, which builds a new list.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * What a line to draw on the map looks like: its points, width (px), colour or textures (one
 * texture per point span, chosen by customTextureIndex), dotted or not, drawing order, and
 * whether it is coloured by traffic.
 */
public class PolylineOptions {

    /**
     * Null until points, setPoints or addAll sets it.
     */
    private List<LatLng> points;
    private int width;
    private int color;
    private int zIndex;
    private boolean visible = true;
    private boolean dottedLine;
    /**
     * No setter exists here, so getTransparency always gives 1.0.
     */
    private float transparency = 1.0f;
    private boolean useRainbowTexture;
    private boolean geodesic;
    private boolean drawByTraffic;
    private boolean simplifyEnabled = true;
    private BitmapDescriptor customTexture;
    /**
     * A non-empty list here is what makes isUseTexture true.
     */
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> customTextureIndex;
    private List<Integer> colorValues;

    public PolylineOptions points(List<LatLng> points) {
        // Keeps the caller's list itself, so later changes the caller makes to it show up here;
        // setPoints does the same.
        this.points = points;
        return this;
    }

    /**
     * Appends the points to the line's points.
     */
    public PolylineOptions addAll(List<LatLng> points) {
        // A null argument leaves the points as they were, including null.
        if (points != null) {
            // A fresh list leaves both the old list and the argument untouched; two held points
            // plus three appended give a new list of five, old points first.
            List<LatLng> all = new ArrayList<>();
            if (this.points != null) {
                all.addAll(this.points);
            }
            all.addAll(points);
            this.points = all;
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions setPoints(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public PolylineOptions colorsValues(List<Integer> colorValues) {
        this.colorValues = colorValues;
        return this;
    }

    public List<Integer> getColorValues() {
        return colorValues;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getZIndex() {
        return zIndex;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * dottedLine and setDottedLine write the same field; the customTextureList and textureIndex
     * setter pairs are alike.
     */
    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public PolylineOptions setDrawByTraffic(boolean drawByTraffic) {
        this.drawByTraffic = drawByTraffic;
        return this;
    }

    public boolean isDrawByTraffic() {
        return drawByTraffic;
    }

    public PolylineOptions setSimplifyEnabled(boolean simplifyEnabled) {
        this.simplifyEnabled = simplifyEnabled;
        return this;
    }

    public boolean isSimplifyEnabled() {
        return simplifyEnabled;
    }

    public PolylineOptions customTexture(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
        return this;
    }

    /**
     * Unlike customTexture, this returns void, so it cannot be chained.
     */
    public void setCustomTexture(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> customTextureList) {
        this.customTextureList = customTextureList;
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> customTextureList) {
        this.customTextureList = customTextureList;
        return this;
    }

    public List<BitmapDescriptor> getCustomTextureList() {
        return customTextureList;
    }

    public PolylineOptions textureIndex(List<Integer> customTextureIndex) {
        this.customTextureIndex = customTextureIndex;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> customTextureIndex) {
        this.customTextureIndex = customTextureIndex;
        return this;
    }

    /**
     * Whether the line is drawn with its custom textures, one per segment, rather than with its
     * colours.
     */
    public PolylineOptions setUseRainbowTexture(boolean useRainbowTexture) {
        this.useRainbowTexture = useRainbowTexture;
        return this;
    }

    public boolean isUseRainbowTexture() {
        return useRainbowTexture;
    }

    public List<Integer> getCustomTextureIndex() {
        return customTextureIndex;
    }

    /**
     * Textures are drawn when a list of them is set.
     */
    public boolean isUseTexture() {
        // A null or empty list gives false, and a single customTexture alone does not count; one
        // texture in the list gives true.
        return customTextureList != null && !customTextureList.isEmpty();
    }

    public float getTransparency() {
        return transparency;
    }

    public boolean isGeodesic() {
        return geodesic;
    }
}
