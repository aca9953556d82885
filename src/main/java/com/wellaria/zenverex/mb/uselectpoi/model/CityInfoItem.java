/*
 * Holds one city's settings as read from JSON through Gson: each annotated field takes the
 * snake_case key named in its @SerializedName, and the class is Serializable so instances can be
 * written out whole. Apart from plain getters and setters, getLat and getLon read the nested
 * LatLng and fall back to 0, and getVehicleItems replaces a null list with an empty one that it
 * keeps. Methods that do work wrap their body in AppMethodBeat.i and AppMethodBeat.o calls
 * carrying the same number, and every return path calls o first.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.common.entity.PorterageItem;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityInfoItem implements Serializable {

    @SerializedName("city_id")
    private int city_id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String name_en;
    @SerializedName("show_moving")
    private int show_moving;
    @SerializedName("default_use_virtual")
    private int default_use_virtual;
    @SerializedName("enable_virtual")
    private int enable_virtual;
    @SerializedName("enable_insurance")
    private int enable_insurance;
    /**
     * May be null when the JSON has no lat_lon key; getLat and getLon check for that, while
     * getLatLon hands the null back as is.
     */
    @SerializedName("lat_lon")
    private LatLng latLon;
    @SerializedName("spec_req_text")
    private String spec_req_text;

    @SerializedName("porterage_item")
    private PorterageItem porterageItem;


    @SerializedName("spec_req_item")
    private List<SpecReqItem> spec_req_item;

    @SerializedName("vehicle_item")
    private List<VehicleItem> vehicleItems;

    private int revision;

    /**
     * Returns 0 when latLon is null, so a result of 0 can mean either no coordinates or a real
     * latitude of zero; getLon follows the same rule.
     */
    public double getLat(){
        AppMethodBeat.i(1876305577);
        if (latLon == null) {
            AppMethodBeat.o(1876305577);
            return 0;
        }
        double latitude = latLon.getLatitude();
        AppMethodBeat.o(1876305577);
        return latitude;
    }

    public double getLon(){
        AppMethodBeat.i(1871967105);
        if (latLon == null) {
            AppMethodBeat.o(1871967105);
            return 0;
        }
        double longitude = latLon.getLongitude();
        AppMethodBeat.o(1871967105);
        return longitude;
    }

    /**
     * Stores the new empty list in the field before returning it, so the result is never null and
     * items added to it stay in this object; after setVehicleItems(null) the next call creates a
     * fresh list again.
     */
    public List<VehicleItem> getVehicleItems() {
        AppMethodBeat.i(1062270024);
        if(vehicleItems == null){
            vehicleItems = new ArrayList<>();
        }
        List<VehicleItem> list = vehicleItems;
        AppMethodBeat.o(1062270024);
        return list;
    }



    public int getCity_id() {
        return city_id;
    }

    public int getDefault_use_virtual() {
        return default_use_virtual;
    }

    public int getEnable_insurance() {
        return enable_insurance;
    }

    public int getEnable_virtual() {
        return enable_virtual;
    }

    public LatLng getLatLon() {
        return latLon;
    }

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public PorterageItem getPorterageItem() {
        return porterageItem;
    }

    public int getRevision() {
        return revision;
    }
    /**
     * Reads the same revision field as getRevision, so the two spellings can never disagree;
     * setRevison likewise writes the field that setRevision writes.
     */
    public int getRevison() {
        return revision;
    }

    public int getShow_moving() {
        return show_moving;
    }

    /**
     * Unlike getVehicleItems, this can return null when spec_req_item was absent or never set.
     */
    public List<SpecReqItem> getSpec_req_item() {
        return spec_req_item;
    }

    public String getSpec_req_text() {
        return spec_req_text;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDefault_use_virtual(int default_use_virtual) {
        this.default_use_virtual = default_use_virtual;
    }

    public void setEnable_insurance(int enable_insurance) {
        this.enable_insurance = enable_insurance;
    }

    public void setEnable_virtual(int enable_virtual) {
        this.enable_virtual = enable_virtual;
    }

    public void setLatLon(LatLng latLon) {
        this.latLon = latLon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPorterageItem(PorterageItem porterageItem) {
        this.porterageItem = porterageItem;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }
    public void setRevison(int revision) {
        this.revision = revision;
    }

    public void setShow_moving(int show_moving) {
        this.show_moving = show_moving;
    }

    public void setSpec_req_item(List<SpecReqItem> spec_req_item) {
        this.spec_req_item = spec_req_item;
    }

    public void setSpec_req_text(String spec_req_text) {
        this.spec_req_text = spec_req_text;
    }

    public void setVehicleItems(List<VehicleItem> vehicleItems) {
        this.vehicleItems = vehicleItems;
    }
}
