package com.wellaria.zenverex.search.model;

import java.util.List;

/** What a reverse geocode found at a point: the address, the places near it and its business areas. */
public class RegeocodeAddress extends GeoAddress {
    private List<PoiItem> poiList;
    private List<BusinessArea> businessAreaList;

    public RegeocodeAddress poiList(List<PoiItem> poiList) {
        this.poiList = poiList;
        return this;
    }

    public List<PoiItem> getPoiList() {
        return poiList;
    }

    public RegeocodeAddress businessAreaList(List<BusinessArea> businessAreaList) {
        this.businessAreaList = businessAreaList;
        return this;
    }

    public List<BusinessArea> getBusinessAreaList() {
        return businessAreaList;
    }
}
