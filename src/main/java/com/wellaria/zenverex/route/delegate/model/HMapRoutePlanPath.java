package com.wellaria.zenverex.route.delegate.model;

import java.util.List;

/**
 * One planned path: length (m), time (s), tolls (yuan) and toll length (km), restriction (1 unavoidable), traffic lights, steps and where the way points lie.
 */
public class HMapRoutePlanPath {

    private float distance;
    private long duration;
    private float tolls;
    private float tollDistance;
    private int restriction;
    private int trafficLights;
    private List<HMapRoutePlanStep> steps;
    private List<HMapRoutePlanPathWaypointInfo> waypointInfos;

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public float getTolls() {
        return tolls;
    }

    public float getTollDistance() {
        return tollDistance;
    }

    public int getRestriction() {
        return restriction;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public List<HMapRoutePlanStep> getSteps() {
        return steps;
    }

    public List<HMapRoutePlanPathWaypointInfo> getWaypointInfos() {
        return waypointInfos;
    }
}
