/*
 * A plain holder of one planned path. data leads through AMapEventLineData to its routes, and
 * roadcondit holds TrafficInfoData's traffic entries. Each field is stored as given and is null or
 * 0 until set.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

/**
 * One planned path: its id, the route, and the traffic along it when hasRoadcondit is 1.
 */
public class NaviInfosData {
    private String pathId;
    private AMapEventLineData data;
    private List<TrafficInfoData.TrafficInfo> roadcondit;
    /**
     * An int flag rather than a boolean and 0 when never set, so a path whose answer leaves it out
     * reads as having no traffic.
     */
    private int hasRoadcondit;

    public String getPathId() {
        return pathId;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public AMapEventLineData getData() {
        return data;
    }

    public void setData(AMapEventLineData data) {
        this.data = data;
    }

    public List<TrafficInfoData.TrafficInfo> getRoadcondit() {
        return roadcondit;
    }

    public void setRoadcondit(List<TrafficInfoData.TrafficInfo> roadcondit) {
        this.roadcondit = roadcondit;
    }

    public int getHasRoadcondit() {
        return hasRoadcondit;
    }

    public void setHasRoadcondit(int hasRoadcondit) {
        this.hasRoadcondit = hasRoadcondit;
    }
}
