/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    float rotate;
    float alpha;
    String title;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    boolean flat;
    boolean draggable;
    boolean clickable = true;
    android.graphics.Point fixedScreenPosition;
    int infoWindowYOffset;
    com.baidu.mapapi.animation.Animation animation;
    float scaleX = 1f;
    float scaleY = 1f;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Pins the marker to a point of the screen instead of a place.
     */
    public void setFixedScreenPosition(android.graphics.Point point) {
        fixedScreenPosition = point;
    }

    /**
     * Puts the marker above every other overlay of its map.
     */
    public void setToTop() {
        if (map == null) {
            return;
        }
        int top = zIndex;
        for (Overlay overlay : map.overlays) {
            top = Math.max(top, overlay.zIndex + (overlay == this ? 0 : 1));
        }
        zIndex = top;
    }

    /**
     * Moves the marker, and its info window with it when it shows one.
     */
    public void setPositionWithInfoWindow(LatLng position) {
        this.position = position;
        if (map != null && map.infoWindow != null && map.infoWindowOwner == this) {
            InfoWindow window = map.infoWindow;
            map.infoWindow = window.view != null ? new InfoWindow(window.view, position, window.yOffset)
                    : new InfoWindow(window.bitmap, position, window.yOffset, window.listener);
        }
    }

    public void updateInfoWindowYOffset(int yOffset) {
        infoWindowYOffset = yOffset;
    }

    public boolean isInfoWindowEnabled() {
        return true;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (map != null) {
            map.showInfoWindow(infoWindow);
            map.infoWindowOwner = this;
        }
    }

    public void hideInfoWindow() {
        if (map != null && map.infoWindowOwner == this) {
            map.hideInfoWindow();
        }
    }

    public void setAnimation(com.baidu.mapapi.animation.Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the animation that was set on Android's property animators, which change this marker's
     * alpha, rotate, scale and position as they go.
     */
    public void startAnimation() {
        if (animation != null) {
            animation.bdAnimation.prepare(this, animation);
            animation.bdAnimation.start();
        }
    }

    public void cancelAnimation() {
        if (animation != null) {
            animation.bdAnimation.cancel();
        }
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
