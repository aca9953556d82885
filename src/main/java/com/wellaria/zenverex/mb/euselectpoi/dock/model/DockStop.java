package com.wellaria.zenverex.mb.euselectpoi.dock.model;

/**
 * A stop as the docking-point request sends it: the place (GCJ-02 lat/lon, address, name, POI id,
 * city, phone), what asked for the points (trigger, loading or unloading type) and the chosen
 * vehicle.
 */
public class DockStop {

    public String addr;
    public double lat;
    public double lon;
    public int city_id;
    public String phone;
    public String poiid;
    public String name;
    public int trigger;
    public int type;
    public String order_vehicle_name;
    public int standard_order_vehicle_id;
    public int vehicle_select_id;
}
