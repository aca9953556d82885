/*
 * Holds a chosen place's source details as a plain serializable object, with a getter and a setter
 * for each field and no checks.
 */
package com.wellaria.zenverex.keywordsearch.model;

import java.io.Serializable;

/** Where a chosen address came from, as it is reported with the address (report_poi). */
public class ReportPoi implements Serializable {
    /**
     * The class is Serializable with no serialVersionUID, so renaming or adding fields changes its
     * serialized form.
     */
    private String typecode;
    private String type;
    private String adcode;
    private String poi_source;
    private String location_source;
    /**
     * Unlike the other fields this is an int, so it reads 0 when never set.
     */
    private int wgs_source;

    public String getTypecode() {
        return typecode;
    }

    public String getType() {
        return type;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public String getLocation_source() {
        return location_source;
    }

    public int getWgs_source() {
        return wgs_source;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public void setLocation_source(String location_source) {
        this.location_source = location_source;
    }

    public void setWgs_source(int wgs_source) {
        this.wgs_source = wgs_source;
    }
}
