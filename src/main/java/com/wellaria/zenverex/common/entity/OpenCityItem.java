package com.wellaria.zenverex.common.entity;

import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;

import java.io.Serializable;

/**
 * A city the service is open in, as the city list gives it: its id, its name in Chinese and in
 * English, and the letter the city list sorts it under.
 */
public class OpenCityItem implements Serializable {
    private int city_id;
    private String name;
    private String name_en;
    private String nameSort;
    private int is_big_vehicle;
    private int revision;
    private LatLon lat_lon;
    private CityBaseItem.Position position;

    /** A city's centre as the city list sends it. */
    public static class LatLon implements Serializable {
        private float lat;
        private float lon;

        public float getLat() {
            return lat;
        }

        public float getLon() {
            return lon;
        }
    }

    public int getIs_big_vehicle() {
        return is_big_vehicle;
    }

    public int getRevision() {
        return revision;
    }

    public LatLon getLat_lon() {
        return lat_lon;
    }

    public CityBaseItem.Position getPosition() {
        return position;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }
}
