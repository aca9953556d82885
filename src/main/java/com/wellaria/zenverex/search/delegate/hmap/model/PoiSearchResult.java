package com.wellaria.zenverex.search.delegate.hmap.model;

import java.util.List;

/** The data of the company's place search answer: the places found. */
public class PoiSearchResult {
    private List<PoiResultEntity> poi;
    private String apiType;

    public List<PoiResultEntity> getPoi() {
        return poi;
    }

    /** Which search answered (the service names it). */
    public String getApiType() {
        return apiType;
    }
}
