/*
 * Holds the list of routes of one planned path, as NaviInfosData.getData returns it; paths stays
 * null until set.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

public class AMapEventLineData {
    private List<AmapNaviLinePaths> paths;

    public List<AmapNaviLinePaths> getPaths() {
        return paths;
    }

    public void setPaths(List<AmapNaviLinePaths> paths) {
        this.paths = paths;
    }
}
