package com.wellaria.zenverex.car.core;

/**
 * Written for the build from its callers (app.nearby CarMarkerOptions/MoveCarManager and the order
 * map's waiting delegate): where the nearby cars are shown, which decides the coordinates their
 * routes are searched in (Baidu's BD09 for the Baidu map, GCJ02 for the company map).
 */
public enum MoveCarScene {
    SCENE_ORDER_WAITING,
    SCENE_ORDER_WAITING_HLL,
    SCENE_ORDER_WAITING_GCJ02
}
