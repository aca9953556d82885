package com.wellaria.zenverex.pickerview.model;

import java.util.List;

/** A province of the picker's region data, with its cities. */
public class Province {
    private String name;
    private List<City> areaList;

    public String getName() {
        return name;
    }

    public List<City> getAreaList() {
        return areaList;
    }

    /** A city of a province, with its districts. */
    public static class City {
        private String name;
        private List<District> areaList;

        public String getName() {
            return name;
        }

        public List<District> getAreaList() {
            return areaList;
        }
    }

    /** A district of a city. */
    public static class District {
        private String name;

        public String getName() {
            return name;
        }
    }
}
