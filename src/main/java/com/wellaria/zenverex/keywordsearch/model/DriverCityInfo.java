/*
 * Holds a city's id, names, sort string and a nested lat/lon pair, and getSection derives an index
 * letter from the English name. setCityId, setName and setName_en return this so calls can be
 * chained, while setCity_id, setLat_lon and setNameSort return nothing.
 */
package com.wellaria.zenverex.keywordsearch.model;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.regex.Pattern;

public class DriverCityInfo implements Serializable {

    private String city_id;
    private String name;
    private String name_en;
    private LatLonBean lat_lon;
    private String nameSort;

    /**
     * getCityId and getCity_id read the same field, as do setCityId and setCity_id.
     */
    public String getCityId() {
        return city_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public LatLonBean getLat_lon() {
        return lat_lon;
    }

    public String getName() {
        return name;
    }

    public String getNameSort() {
        return nameSort;
    }

    public String getName_en() {
        return name_en;
    }

    /**
     * Returns the first character of name_en upper-cased when it is an ASCII letter, and "#" when
     * name_en is null, empty, or starts with anything else. Example: "shanghai" gives "S", "3rd"
     * gives "#".
     */
    public String getSection() {
        AppMethodBeat.i(4452051);
        if (TextUtils.isEmpty(getName_en())) {
            AppMethodBeat.o(4452051);
            return "#";
        }

        String c = getName_en().substring(0, 1);
        // Compiled again on every call; it matches exactly one ASCII letter.
        Pattern p = Pattern.compile("[a-zA-Z]");
        if (p.matcher(c).matches()) {
            String upperCase = c.toUpperCase();
            AppMethodBeat.o(4452051);
            return upperCase;
        } else {
            AppMethodBeat.o(4452051);
            return "#";
        }
    }

    public DriverCityInfo setCityId(String city_id) {
        this.city_id = city_id;
        return this;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setLat_lon(LatLonBean lat_lon) {
        this.lat_lon = lat_lon;
    }

    public DriverCityInfo setName(String name) {
        this.name = name;
        return this;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public DriverCityInfo setName_en(String name_en) {
        this.name_en = name_en;
        return this;
    }

    public static class LatLonBean implements Serializable {

        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
