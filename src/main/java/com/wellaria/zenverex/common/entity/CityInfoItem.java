/*
 * Describes one city's configuration: its id, name and position, its vehicle, special-request and
 * porterage data, two revision numbers and a pay limit. Only city_id and vehicle_item have
 * setters, so callers can relabel or filter a loaded item. All other values stay as they arrive.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class CityInfoItem implements Serializable {
    private int city_id;
    private PorterageItem porterage_item;
    /**
     * revision and city_info_revision are separate ints with nothing here linking them. Each
     * defaults to 0 when absent.
     */
    private int revision;
    private List<VehicleItem> vehicle_item;
    private List<SpecReqItem> spec_req_item;
    private String name;
    private List<VehicleLinks> vehicle_links;
    private int city_info_revision;
    private LatLon lat_lon;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public PorterageItem getPorterage_item() {
        return porterage_item;
    }

    public int getRevision() {
        return revision;
    }

    public List<VehicleItem> getVehicle_item() {
        return vehicle_item;
    }

    /**
     * Stores the reference, so a filtered list set here replaces the loaded one for every holder
     * of this object.
     */
    public void setVehicle_item(List<VehicleItem> vehicle_item) {
        this.vehicle_item = vehicle_item;
    }

    public List<SpecReqItem> getSpec_req_item() {
        return spec_req_item;
    }

    public String getName() {
        return name;
    }

    public List<VehicleLinks> getVehicle_links() {
        return vehicle_links;
    }

    public int getCity_info_revision() {
        return city_info_revision;
    }

    public LatLon getLat_lon() {
        return lat_lon;
    }

    /**
     * This field is declared after the getters. Java field order does not affect how it is read.
     * It defaults to 0 when absent.
     */
    private int online_pay_max_amount;

    /** The largest amount, in yuan, that an order of this city may pay on arrival. */
    public int getOnline_pay_max_amount() {
        return online_pay_max_amount;
    }
}
