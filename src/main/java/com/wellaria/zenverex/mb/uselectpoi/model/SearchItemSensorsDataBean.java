package com.wellaria.zenverex.mb.uselectpoi.model;

import com.wellaria.zenverex.keywordsearch.model.SearchItem;

/**
 * One shown search result as the search page's report lists it (Gson writes it into the "list"
 * parameter): the place, as the result click reports a place, and the kind of result list.
 */
public class SearchItemSensorsDataBean {

    private final String poi_name;
    private final String poi_address;
    private final String poi_location;
    private final String poi_location_source;
    private final String poi_source;
    private final String poi_id;
    private final String poi_city_name;
    private final String hllid;
    private final String result_type;

    public SearchItemSensorsDataBean(SearchItem item, String result_type) {
        this.poi_name = item.getName();
        this.poi_address = item.getAddress();
        this.poi_location = item.getLat() + "," + item.getLng();
        this.poi_location_source = "wgs84ll";
        this.poi_source = item.getPoi_source();
        this.poi_id = item.getPoid();
        this.poi_city_name = item.getCity();
        this.hllid = item.getHllId();
        this.result_type = result_type;
    }
}
