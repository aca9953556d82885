/*
 * Holds one city's id, names, revision and is_big_vehicle value, with two separate locations:
 * float lat/lon read from top-level keys and a double Position read from the JSON key "lat_lon".
 * It only stores values and has no logic of its own.
 */
package com.wellaria.zenverex.keywordsearch.model;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class CityBaseItem implements Serializable {
    private int city_id;
    private int is_big_vehicle;
    private float lat;
    private float lon;
    private String name;
    private String name_en;
    private int revision;
    /**
     * With this name Gson reads and writes the field only as "lat_lon"; a JSON key "position" is
     * ignored.
     */
    @SerializedName(value = "lat_lon")
    private Position position;

    public int getCity_id() {
        return city_id;
    }

    public int getIs_big_vehicle() {
        return is_big_vehicle;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public Position getPosition() {
        return position;
    }

    public int getRevision() {
        return revision;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setIs_big_vehicle(int is_big_vehicle) {
        this.is_big_vehicle = is_big_vehicle;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    /**
     * A non-static inner class, so each Position belongs to a CityBaseItem instance. It stores
     * doubles, but its setters take float, so a value set through them carries only float
     * precision, while Gson fills the double fields directly.
     */
    public class Position implements Serializable {
        private double lat;
        private double lon;

        public Position() {
            AppMethodBeat.i(4518936);
            AppMethodBeat.o(4518936);
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLat(float lat) {
            this.lat = lat;
        }

        public void setLon(float lon) {
            this.lon = lon;
        }
    }
}
