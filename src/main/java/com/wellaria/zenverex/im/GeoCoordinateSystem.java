package com.wellaria.zenverex.im;

/**
 * The coordinate system a GeoLocation is given in.
 */
public enum GeoCoordinateSystem {
    UNKNOWN,
    GCJ02
}
