/*
 * Carries one camera change as a type tag plus the parameter fields that type needs.
 * CameraUpdateFactory2 builds each message by passing the type to the constructor and then setting
 * only the matching fields, so a reader must pick fields by getType(). Fields that were never set
 * keep Java defaults, 0 for numbers and null for objects: newBoundsPadding(bounds, 20) leaves
 * width and height at 0 and rect null. Setters return this so calls can be chained, and every
 * field is public, so fields can also be read or changed directly.
 */
package com.wellaria.zenverex.map.core;

import android.graphics.Point;
import android.graphics.Rect;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CameraUpdateMessage {

    /**
     * zoom is an absolute level (set for ZOOM_TO and LAT_LNG_ZOOM), while zoomAmount is a change
     * to add (ZOOM_BY_AMOUNT and ZOOM_BY_AMOUNT_AND_FOCUS); scrollX and scrollY are the pixel
     * shifts of SCROLL.
     */
    public float zoom, scrollX, scrollY, zoomAmount, bearing, tilt;
    /**
     * Zoom focus on screen, set only for ZOOM_BY_AMOUNT_AND_FOCUS.
     */
    public Point point;
    public Rect rect;
    /**
     * width and height are set together only for BOUNDS_WD; padding is set for BOUNDS_WD and
     * BOUNDS_PADDING.
     */
    public int width, height, padding;
    public LatLngBounds bounds;
    public CameraMessageType type;
    public LatLng latLng;
    public CameraPosition cameraPosition;

    /**
     * The type is given only here and has no setter, though the public field can still be
     * reassigned.
     */
    public CameraUpdateMessage(CameraMessageType type) {
        AppMethodBeat.i(4455681);
        this.type = type;
        AppMethodBeat.o(4455681);
    }

    public float getZoom() {
        return zoom;
    }

    public float getScrollX() {
        return scrollX;
    }

    public float getScrollY() {
        return scrollY;
    }

    public CameraUpdateMessage setScrollY(float scrollY) {
        this.scrollY = scrollY;
        return this;
    }

    public CameraUpdateMessage setZoom(float zoom) {
        this.zoom = zoom;
        return this;
    }

    public Point getPoint() {
        return point;
    }

    public Rect getRect() {
        return rect;
    }

    public int getHeight() {
        return height;
    }

    public CameraUpdateMessage setTilt(float tilt) {
        this.tilt = tilt;
        return this;
    }

    public CameraUpdateMessage setHeight(int height) {
        this.height = height;
        return this;
    }

    public float getZoomAmount() {
        return zoomAmount;
    }

    public CameraUpdateMessage setZoomAmount(float zoomAmount) {
        this.zoomAmount = zoomAmount;
        return this;
    }

    public CameraMessageType getType() {
        return type;
    }

    public int getPadding() {
        return padding;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public CameraUpdateMessage setScrollX(float scrollX) {
        this.scrollX = scrollX;
        return this;
    }

    public CameraUpdateMessage setWidth(int width) {
        this.width = width;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public CameraUpdateMessage setBearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public CameraUpdateMessage setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public CameraUpdateMessage setLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public CameraUpdateMessage setPoint(Point point) {
        this.point = point;
        return this;
    }

    public CameraUpdateMessage setRect(Rect rect) {
        this.rect = rect;
        return this;
    }

    public float getBearing() {
        return bearing;
    }

    public CameraUpdateMessage setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public CameraUpdateMessage setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        return this;
    }

    public float getTilt() {
        return tilt;
    }

    public int getWidth() {
        return width;
    }
}
