package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

/**
 * A route planning answer: one entry per planned path.
 */
public class NaviPathData {
    private List<NaviInfosData> navInfos;

    public List<NaviInfosData> getNavInfos() {
        return navInfos;
    }

    public void setNavInfos(List<NaviInfosData> navInfos) {
        this.navInfos = navInfos;
    }
}
