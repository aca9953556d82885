/*
 * Holds one open city's values for serialization: each setter stores its argument as given and
 * each getter returns it, with no checks, conversion or shared state, so any rule on the values
 * belongs to the callers.
 */
package com.wellaria.zenverex.mb.selectpoi.model;

import java.io.Serializable;

/**
 * A city the service is open in, as the address pages of the map library see it: name, city id,
 * centre, pinyin sort letter and whether big vehicles are served (1).
 */
public class VanOpenCity implements Serializable {

    private int revision;
    private String en_cn;
    private String nameSort;
    private int idvanLocality;
    /**
     * Longitude and latitude are separate doubles with no range check, and a field never set reads
     * 0.0, so these fields alone can't tell an unset centre from a real zero coordinate.
     */
    private double longitude;
    private double latitude;
    /**
     * Reads false until setEnable is called.
     */
    private boolean enable;
    private String name;
    /**
     * Kept as an int rather than a boolean, so it reads 0 until a value is set.
     */
    private int is_big_vehicle;

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getEn_cn() {
        return en_cn;
    }

    public void setEn_cn(String en_cn) {
        this.en_cn = en_cn;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public int getIdvanLocality() {
        return idvanLocality;
    }

    public void setIdvanLocality(int idvanLocality) {
        this.idvanLocality = idvanLocality;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_big_vehicle() {
        return is_big_vehicle;
    }

    public void setIs_big_vehicle(int is_big_vehicle) {
        this.is_big_vehicle = is_big_vehicle;
    }
}
