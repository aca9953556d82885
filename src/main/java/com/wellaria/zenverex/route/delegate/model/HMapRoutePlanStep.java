package com.wellaria.zenverex.route.delegate.model;

import java.util.List;

/**
 * One step of a path: its points as "lng,lat;lng,lat", traffic stretches, named roads, length (m), kind and road name.
 */
public class HMapRoutePlanStep {

    private String polyline;
    private List<HMapRoutePlanTMC> tmcs;
    private List<HMapRoutePlanRoadInfo> roadInfos;
    private float distance;
    private int kind;
    private String roadName;

    public String getPolyline() {
        return polyline;
    }

    public List<HMapRoutePlanTMC> getTmcs() {
        return tmcs;
    }

    public List<HMapRoutePlanRoadInfo> getRoadInfos() {
        return roadInfos;
    }

    public float getDistance() {
        return distance;
    }

    public int getKind() {
        return kind;
    }

    public String getRoadName() {
        return roadName;
    }
}
