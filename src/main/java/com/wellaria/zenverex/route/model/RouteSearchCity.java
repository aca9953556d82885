/*
 * Holds one city passed by a route: its name, code and the districts within it. Plain getters and
 * setters store values as given, and districts stays null until set.
 */
package com.wellaria.zenverex.route.model;

import java.util.List;

/**
 * 导航中的城市信息。
 */
public class RouteSearchCity {

    public String cityName;
    public String cityAdCode;
    public List<District> districts;

    public String getCityAdCode() {
        return cityAdCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<District> getDistricts() {
        return districts;
    }

    public void setCityAdCode(String cityAdCode) {
        this.cityAdCode = cityAdCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }
}
