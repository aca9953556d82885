package com.wellaria.zenverex.map.common.model;

import java.util.List;

/**
 * A named road (highway, bridge, tunnel, ferry ...) on a route segment: the indexes of its first
 * and last point in the segment's polyline, its kind and priority, and the roads it holds.
 */
public class RoadInfo {

    private int coorStart;
    private int coorEnd;
    private String name;
    private int kind;
    private int roadPriority;
    private List<RoadInfo> childRoadInfos;

    public int getCoorStart() {
        return coorStart;
    }

    public void setCoorStart(int coorStart) {
        this.coorStart = coorStart;
    }

    public int getCoorEnd() {
        return coorEnd;
    }

    public void setCoorEnd(int coorEnd) {
        this.coorEnd = coorEnd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getRoadPriority() {
        return roadPriority;
    }

    public void setRoadPriority(int roadPriority) {
        this.roadPriority = roadPriority;
    }

    public List<RoadInfo> getChildRoadInfos() {
        return childRoadInfos;
    }

    public void setChildRoadInfos(List<RoadInfo> childRoadInfos) {
        this.childRoadInfos = childRoadInfos;
    }
}
