package com.wellaria.zenverex.keywordsearch.model;

import java.io.Serializable;
import java.util.List;

/** The data of the driver city_list answer: the open cities. */
public class DriverCityListInfo implements Serializable {

    private List<DriverCityInfo> city_item;

    public List<DriverCityInfo> getCity_item() {
        return city_item;
    }
}
