package com.wellaria.zenverex.mb.uselectpoi.model;

/**
 * One recommended point as the address model reports it: the place's name, address, id, city,
 * "lat,lon" location and its coordinate type.
 */
public class RecPointList {

    private String poi_address;
    private int poi_city_id;
    private String poi_id;
    private String poi_location;
    private String poi_location_source;
    private String poi_name;
    private int poi_type;

    public void setPoi_address(String poi_address) {
        this.poi_address = poi_address;
    }

    public void setPoi_city_id(int poi_city_id) {
        this.poi_city_id = poi_city_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setPoi_location(String poi_location) {
        this.poi_location = poi_location;
    }

    public void setPoi_location_source(String poi_location_source) {
        this.poi_location_source = poi_location_source;
    }

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }

    public void setPoi_type(int poi_type) {
        this.poi_type = poi_type;
    }
}
