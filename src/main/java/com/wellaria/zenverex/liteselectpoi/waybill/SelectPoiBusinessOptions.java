/*
 * Fluent options for the waybill select-POI flow: each setter returns this so calls can be
 * chained, the map type starts as MAP_TYPE_BD, and the on-way flag starts false.
 */
package com.wellaria.zenverex.liteselectpoi.waybill;

import com.wellaria.zenverex.map.common.model.MapType;

public class SelectPoiBusinessOptions {
    private MapType mapType = MapType.MAP_TYPE_BD;
    private boolean isNewOnWay;

    public SelectPoiBusinessOptions() {
    }

    public MapType getMapType() {
        return this.mapType;
    }

    public boolean isNewOnWay() {
        return this.isNewOnWay;
    }

    public SelectPoiBusinessOptions mapType(MapType mapType) {
        // A null argument is ignored, so getMapType never returns null and keeps its earlier
        // value.
        if (mapType != null) {
            this.mapType = mapType;
        }
        return this;
    }

    public SelectPoiBusinessOptions newOnWay(boolean newOnWay) {
        this.isNewOnWay = newOnWay;
        return this;
    }
}
