/*
 * Describes one city as a locality id, display and sort names, a coordinate pair, a revision
 * number and two flags. Every field except enable has a setter, so callers can build or adjust a
 * city in code. enable can only be set reflectively, as by a deserializer, and reads false
 * otherwise.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class VanOpenCity implements Serializable {
    private String en_cn;
    private int idvanLocality;
    private int is_big_vehicle;
    /**
     * Coordinates are kept as double and default to 0.0, which is a real point, so these values
     * alone cannot tell an unset city from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String nameSort;
    private int revision;
    private boolean enable;

    public String getEn_cn() {
        return en_cn;
    }

    public void setEn_cn(String en_cn) {
        this.en_cn = en_cn;
    }

    public int getIdvanLocality() {
        return idvanLocality;
    }

    public void setIdvanLocality(int idvanLocality) {
        this.idvanLocality = idvanLocality;
    }

    public int getIs_big_vehicle() {
        return is_big_vehicle;
    }

    public void setIs_big_vehicle(int is_big_vehicle) {
        this.is_big_vehicle = is_big_vehicle;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public boolean isEnable() {
        return enable;
    }
}
