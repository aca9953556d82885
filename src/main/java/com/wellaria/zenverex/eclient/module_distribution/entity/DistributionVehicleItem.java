/*
 * Describes one vehicle type as a Serializable record. It holds int codes for the type and its
 * standard type, body sizes and load limits kept as text, image links, and a list of SpecsImg
 * entries. PaganiDefaultVehicleTypeList groups a list of these records under one city id.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.util.List;
import java.io.Serializable;

public class DistributionVehicleItem implements Serializable {
    /**
     * Primitive int, so an item whose type was never set reads 0 rather than null.
     */
    private int vehicleType;
    private String vehicleTypeName;
    private int vehicle_attr;
    /**
     * Length, width and height are strings, not numbers, so any caller that compares or adds them
     * must parse them first, and null stays possible.
     */
    private String size_length_m;
    private String size_width_m;
    private String size_hight_m;
    /**
     * Load weight and volume are also text; this class does no parsing or unit handling.
     */
    private String load_weight;
    private String load_volume;
    private String car_hight_m_min;
    private int standardVehicleType;
    private String standard_img;
    /**
     * This field and the two after it have getters but no setters here, so nothing in this class
     * assigns them and they stay null unless filled some other way.
     */
    private String box_specs_img;
    private String slate_specs_img;
    private String high_specs_img;
    /**
     * Each SpecsImg carries its own int isChecked mark, so which image is chosen lives in these
     * entries, not in this item.
     */
    private List<SpecsImg> imgs;

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public int getVehicle_attr() {
        return vehicle_attr;
    }

    public void setVehicle_attr(int vehicle_attr) {
        this.vehicle_attr = vehicle_attr;
    }

    public String getSize_length_m() {
        return size_length_m;
    }

    public void setSize_length_m(String size_length_m) {
        this.size_length_m = size_length_m;
    }

    public String getSize_width_m() {
        return size_width_m;
    }

    public void setSize_width_m(String size_width_m) {
        this.size_width_m = size_width_m;
    }

    public String getSize_hight_m() {
        return size_hight_m;
    }

    public void setSize_hight_m(String size_hight_m) {
        this.size_hight_m = size_hight_m;
    }

    public String getLoad_weight() {
        return load_weight;
    }

    public void setLoad_weight(String load_weight) {
        this.load_weight = load_weight;
    }

    public String getLoad_volume() {
        return load_volume;
    }

    public void setLoad_volume(String load_volume) {
        this.load_volume = load_volume;
    }

    public String getCar_hight_m_min() {
        return car_hight_m_min;
    }

    public void setCar_hight_m_min(String car_hight_m_min) {
        this.car_hight_m_min = car_hight_m_min;
    }

    public int getStandardVehicleType() {
        return standardVehicleType;
    }

    public void setStandardVehicleType(int standardVehicleType) {
        this.standardVehicleType = standardVehicleType;
    }

    public String getStandard_img() {
        return standard_img;
    }

    public void setStandard_img(String standard_img) {
        this.standard_img = standard_img;
    }

    public String getBox_specs_img() {
        return box_specs_img;
    }

    public String getSlate_specs_img() {
        return slate_specs_img;
    }

    public String getHigh_specs_img() {
        return high_specs_img;
    }

    public List<SpecsImg> getImgs() {
        return imgs;
    }
}
