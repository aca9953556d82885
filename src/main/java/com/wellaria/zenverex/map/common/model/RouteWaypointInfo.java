package com.wellaria.zenverex.map.common.model;

/**
 * Where a way point lies on a route: its index among the way points and the distance to it.
 */
public class RouteWaypointInfo {

    private int index;
    private int distance;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
