/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state and calls its listeners as the
 * SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A line on the map: its points, width, colour or colours per segment, and textures.
 */
public final class Polyline extends Overlay {

    List<LatLng> points;
    int color;
    int width;
    boolean dottedLine;
    boolean geodesic;
    boolean clickable = true;
    int[] colorList;
    int[] indexs;
    BitmapDescriptor texture;
    List<BitmapDescriptor> textureList;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    /**
     * Drawn along the great circle between points.
     */
    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * One colour per segment.
     */
    public void setColorList(int[] colorList) {
        this.colorList = colorList;
    }

    /**
     * For each segment, the index of its texture in the texture list.
     */
    public void setIndexs(int[] indexs) {
        this.indexs = indexs;
    }

    public void setTexture(BitmapDescriptor texture) {
        this.texture = texture;
    }

    public void setTextureList(List<BitmapDescriptor> textureList) {
        this.textureList = textureList;
    }
}
