package com.wellaria.zenverex.route.delegate.model;

/**
 * Where a way point lies on a path: its index and the distance (m) to it.
 */
public class HMapRoutePlanPathWaypointInfo {

    private int index;
    private int distance;

    public int getIndex() {
        return index;
    }

    public int getDistance() {
        return distance;
    }
}
