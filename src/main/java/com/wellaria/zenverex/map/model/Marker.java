/*
 * A thin wrapper that keeps no state of its own. Each method passes its arguments unchanged to the
 * one Marker2 it holds and returns whatever that overlay returns. Icon, position, text, info
 * window, animation and options all go through that overlay, so what any call does is decided
 * there.
 */
package com.wellaria.zenverex.map.model;

import android.graphics.Point;
import app.map.model.TileInfo;
import app.map.overlay.Marker2;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.common.model.LatLng;
import java.util.List;

/**
 * A marker on the map. The map's delegate makes it around the overlay that draws it; each call goes
 * to that overlay.
 */
public class Marker {

    /**
     * The only field. Being final, a Marker stays bound to the overlay it was built with; every
     * method dereferences it, so it must not be null.
     */
    private final Marker2 overlay;

    public Marker(Marker2 overlay) {
        this.overlay = overlay;
    }

    /**
     * The wrapper keeps its reference after this, so any later calls still reach the same overlay.
     */
    public void remove() {
        overlay.remove();
    }

    /**
     * setTileInfo and getTileInfo form a pair: the value is stored and read on the overlay, not
     * here.
     */
    public void setTileInfo(TileInfo tileInfo) {
        overlay.setTileInfo(tileInfo);
    }

    public TileInfo getTileInfo() {
        return overlay.getTileInfo();
    }

    public String getId() {
        return overlay.getId();
    }

    /**
     * The descriptor is passed through as given. resetIcon below takes none, leaving the resulting
     * icon to the overlay.
     */
    public void setIcon(BitmapDescriptor icon) {
        overlay.setIcon(icon);
    }

    public BitmapDescriptor getIcon() {
        return overlay.getIcon();
    }

    public void resetIcon() {
        overlay.resetIcon();
    }

    /**
     * setPosition and moveTo both take a LatLng but go to different overlay methods.
     */
    public void setPosition(LatLng position) {
        overlay.setPosition(position);
    }

    public LatLng getPosition() {
        return overlay.getPosition();
    }

    public void setTitle(String title) {
        overlay.setTitle(title);
    }

    public String getTitle() {
        return overlay.getTitle();
    }

    public void setSnippet(String snippet) {
        overlay.setSnippet(snippet);
    }

    public String getSnippet() {
        return overlay.getSnippet();
    }

    public void setDraggable(boolean draggable) {
        overlay.setDraggable(draggable);
    }

    public void setVisible(boolean visible) {
        overlay.setVisible(visible);
    }

    public boolean isVisible() {
        return overlay.isVisible();
    }

    public boolean isClickable() {
        return overlay.isClickable();
    }

    public void setFlat(boolean flat) {
        overlay.setFlat(flat);
    }

    public void setAlpha(float alpha) {
        overlay.setAlpha(alpha);
    }

    public float getAlpha() {
        return overlay.getAlpha();
    }

    public void setRotation(float rotation) {
        overlay.setRotation(rotation);
    }

    public float getRotation() {
        return overlay.getRotation();
    }

    /**
     * The tag is any object the caller attaches; it is handed to the overlay and read back from it
     * by getTag.
     */
    public void setTag(Object tag) {
        overlay.setTag(tag);
    }

    public Object getTag() {
        return overlay.getTag();
    }

    public boolean isAnimating() {
        return overlay.isAnimating();
    }

    public void cancelAnimation() {
        overlay.cancelAnimation();
    }

    /**
     * Passes the path list and the Animation together; isAnimating and cancelAnimation check and
     * stop it through the same overlay.
     */
    public void moveAlongPath(List<LatLng> latLngList, Animation animation) {
        overlay.moveAlongPath(latLngList, animation);
    }

    /**
     * setAnimation and startAnimation are separate forwarded calls, and this class does not
     * enforce their order.
     */
    public void setAnimation(Animation animation) {
        overlay.setAnimation(animation);
    }

    public void startAnimation() {
        overlay.startAnimation();
    }

    /**
     * Takes the adapter type declared on HLLMap. Showing, hiding, refreshing and the enabled flag
     * below all act on the overlay.
     */
    public void setInfoWindowAdapter(HLLMap.InfoWindowAdapter adapter) {
        overlay.setInfoWindowAdapter(adapter);
    }

    public void showInfoWindow() {
        overlay.showInfoWindow();
    }

    public void hideInfoWindow() {
        overlay.hideInfoWindow();
    }

    public void refreshInfoWindow() {
        overlay.refreshInfoWindow();
    }

    public boolean isInfoWindowShown() {
        return overlay.isInfoWindowShown();
    }

    public boolean isInfoWindowEnabled() {
        return overlay.isInfoWindowEnabled();
    }

    public void setInfoWindowEnabled(boolean enabled) {
        overlay.setInfoWindowEnabled(enabled);
    }

    public void setZIndex(float index) {
        overlay.setZIndex(index);
    }

    public float getZIndex() {
        return overlay.getZIndex();
    }

    public boolean isFixedToMap() {
        return overlay.isFixedToMap();
    }

    public void setFixedToMap(boolean isFixedToMap) {
        overlay.setFixedToMap(isFixedToMap);
    }

    public void moveTo(LatLng position) {
        overlay.moveTo(position);
    }

    /**
     * The caller's MarkerOptions instance is passed as is; getOptions returns whatever the overlay
     * holds.
     */
    public void setOptions(MarkerOptions options) {
        overlay.setOptions(options);
    }

    public MarkerOptions getOptions() {
        return overlay.getOptions();
    }

    /**
     * Fractions of the icon, as in MarkerOptions, where the default is 0.5, 1.0.
     */
    public void setAnchor(float anchorU, float anchorV) {
        overlay.setAnchor(anchorU, anchorV);
    }

    public boolean isSelected() {
        return overlay.isSelected();
    }

    /**
     * Takes an android.graphics.Point with int coordinates, unlike the LatLng that setPosition and
     * moveTo take.
     */
    public void setScreenPosition(Point point) {
        overlay.setScreenPosition(point);
    }
}
