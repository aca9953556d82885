package com.wellaria.zenverex.map.common.model;

/**
 * Which map engine draws a map or answers a search: the company's own (HLL), Gaode (GD),
 * Baidu (BD) or Google (GG).
 */
public enum MapType {
    MAP_TYPE_HLL,
    MAP_TYPE_GD,
    MAP_TYPE_BD,
    MAP_TYPE_GG
}
