package com.wellaria.zenverex.map.common.model;

/**
 * The coordinate systems a point can be in: GPS (WGS84), the national offset system (GCJ02) and
 * Baidu's (BD09).
 */
public enum CoordinateType {
    WGS84,
    GCJ02,
    BD09
}
