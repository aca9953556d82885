package com.wellaria.zenverex.common.entity;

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
