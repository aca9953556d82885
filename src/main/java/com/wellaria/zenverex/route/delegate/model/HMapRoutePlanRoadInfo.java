package com.wellaria.zenverex.route.delegate.model;

import java.util.List;

/**
 * A named road on a step: first and last polyline index, name, kind, priority and the roads it holds.
 */
public class HMapRoutePlanRoadInfo {

    private int coorStart;
    private int coorEnd;
    private String name;
    private int kind;
    private int roadPriority;
    private List<HMapRoutePlanRoadInfo> childRoadInfos;

    public int getCoorStart() {
        return coorStart;
    }

    public int getCoorEnd() {
        return coorEnd;
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    public int getRoadPriority() {
        return roadPriority;
    }

    public List<HMapRoutePlanRoadInfo> getChildRoadInfos() {
        return childRoadInfos;
    }
}
