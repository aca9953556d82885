package com.wellaria.zenverex.map.core;

/**
 * What a camera update does, which tells a map's delegate which fields of its
 * {@link CameraUpdateMessage} to read.
 */
public enum CameraMessageType {
    CAMERA_POSITION,
    LAT_LNG,
    LAT_LNG_ZOOM,
    TILT,
    BEARING,
    BOUNDS_PADDING,
    BOUNDS_RECT,
    BOUNDS_WD,
    SCROLL,
    ZOOM_BY_AMOUNT,
    ZOOM_BY_AMOUNT_AND_FOCUS,
    ZOOM_TO
}
