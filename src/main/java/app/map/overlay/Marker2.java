/*
 * Contract for a map marker. It covers appearance (icon, title, snippet, alpha, rotation, anchor,
 * z-index, flat), placement (geographic position, screen point, tile info, fixed to map),
 * interaction (draggable, clickable, selected, tag) and animation. It also covers an info window
 * driven by an HLLMap.InfoWindowAdapter. Animation has two paths: setAnimation followed by
 * startAnimation, or moveAlongPath with a point list and an animation.
 */
package app.map.overlay;

import app.map.model.TileInfo;

import android.graphics.Point;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.MarkerOptions;

import java.util.List;

/**
 * marker 公共能力：属性 + 交互 + infoWindow。
 */
public interface Marker2 {

    void remove();

    /**
     * Attaches a TileInfo record, which getTileInfo hands back.
     */
    void setTileInfo(TileInfo tileInfo);

    TileInfo getTileInfo();

    String getId();

    void setIcon(BitmapDescriptor icon);

    BitmapDescriptor getIcon();

    void resetIcon();

    void setPosition(LatLng position);

    LatLng getPosition();


    void setTitle(String title);

    String getTitle();

    void setSnippet(String snippet);

    String getSnippet();

    void setDraggable(boolean draggable);

    void setVisible(boolean visible);

    boolean isVisible();

    boolean isClickable();


    void setFlat(boolean flat);

    void setAlpha(float alpha);

    float getAlpha();

    void setRotation(float rotation);

    float getRotation();

    /**
     * Sets the tag on this marker.
     *
     * @param tag The object to tag.
     */
    void setTag(Object tag);

    /**
     * Gets the tag for this marker.
     *
     * @return The tag.
     */
    Object getTag();

    boolean isAnimating();

    void cancelAnimation();

    /**
     * Takes the ordered LatLng points to travel through and the Animation that drives the
     * movement. isAnimating and cancelAnimation query and stop it.
     */
    void moveAlongPath(List<LatLng> latLngList, Animation animation);

    /**
     * Call this before startAnimation, which runs the animation set here.
     */
    void setAnimation(Animation animation);

    /** Starts the animation that setAnimation gave. */
    void startAnimation();

    /**
     * The adapter is what showInfoWindow and refreshInfoWindow use to build the window's content.
     * isInfoWindowEnabled and setInfoWindowEnabled gate it.
     */
    void setInfoWindowAdapter(HLLMap.InfoWindowAdapter adapter);

    void showInfoWindow();

    void hideInfoWindow();

    void refreshInfoWindow();

    boolean isInfoWindowShown();

    boolean isInfoWindowEnabled();

    void setInfoWindowEnabled(boolean enabled);

    void setZIndex(float index);

    float getZIndex();

    boolean isFixedToMap();

    void setFixedToMap(boolean isFixedToMap);

    void moveTo(LatLng position);

    void setOptions(MarkerOptions options);

    MarkerOptions getOptions();

    void setAnchor(float anchorU, float anchorV);

    boolean isSelected();

    /**
     * Takes an android.graphics.Point, whose x and y are ints, so the screen position is given in
     * whole pixels.
     */
    void setScreenPosition(Point point);
}
