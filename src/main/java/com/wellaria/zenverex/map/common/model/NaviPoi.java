package com.wellaria.zenverex.map.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A route end or way point: a name, its coordinates (the first one is the one that routes use)
 * and an optional poi id.
 */
public class NaviPoi {

    private String name;
    private List<LatLng> coordinate;
    private String poiId;
    private String cityId;

    public NaviPoi(String name, List<LatLng> coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public NaviPoi(String name, LatLng latLng) {
        this.name = name;
        this.coordinate = new ArrayList<>();
        this.coordinate.add(latLng);
        this.poiId = "";
    }

    public String getName() {
        return name;
    }

    public List<LatLng> getCoordinate() {
        return coordinate;
    }

    public String getPoiId() {
        return poiId;
    }

    /**
     * The city of the point, when the caller knows it; sent with route requests.
     */
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
