package com.wellaria.zenverex.map.interfaces;

import android.graphics.PointF;

/**
 * A map engine's controls and gestures, as {@link com.wellaria.zenverex.map.UiSettings} hands them
 * on: the zoom buttons, compass, scale bar and logo, and which gestures move the map.
 */
public interface IUiSetting {
    int getZoomPosition();
    int getLogoPosition();
    boolean isCompassEnabled();
    boolean isRotateGesturesEnabled();
    boolean isScaleControlsEnabled();
    boolean isScrollGesturesEnabled();
    boolean isTiltGesturesEnabled();
    boolean isZoomControlsEnabled();
    boolean isZoomGesturesEnabled();
    void setAllGesturesEnabled(boolean enabled);
    void setCompassEnabled(boolean enabled);
    void setGestureScaleByMapCenter(boolean enabled);
    void setLogoPosition(int position);
    void setLogoPositionWithPoint(PointF pt);
    void setRotateGesturesEnabled(boolean enabled);
    void setScaleControlsEnabled(boolean enabled);
    void setScrollGesturesEnabled(boolean enabled);
    void setTiltGesturesEnabled(boolean enabled);
    void setZoomInByScreenCenter(boolean enabled);
    void setZoomControlsEnabled(boolean enabled);
    void setZoomGesturesEnabled(boolean enabled);
    void setZoomPosition(int position);
}
