/*
 * Gathers the details of one chosen address into flat fields, nearly all strings, plus two
 * coordinate doubles, a poi_type int and a list of RecPointList. The constructor starts the
 * strings at an empty string and both coordinates at -1, while rec_point_list, time and request_id
 * stay null. setMapAddress then copies name, address, location, source, contact and city values
 * from a Stop, converts its suggest items through PoiMarkerUtils, and, if the Stop carries an
 * older Stop, copies that one into the rgeo_point_* fields. Every other field is filled only by
 * its own setter.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class MapAddressModel {

    /**
     * Null until setMapAddress or setRec_point_list fills it; setMapAddress replaces it whole with
     * the list built from the Stop's suggest items.
     */
    private List<RecPointList> rec_point_list;
    private String page_id;
    private String process;
    private String poi_name;
    private String poi_address;
    private String poi_location;
    /**
     * These two hold, as numbers, the same coordinate that poi_location carries as text; -1 is
     * what they read until set.
     */
    private double poi_location_lat;
    private double poi_location_lon;
    private String poi_location_source;
    private String poi_source;
    private String poi_id;
    private String poi_city_id;
    private String src_tag;
    private int poi_type;
    private String poi_rec_point_rank;


    private String rgeo_point_name;
    private String rgeo_point_address;
    private String rgeo_point_location;
    private String rgeo_point_location_source;
    private String rgeo_point_id;
    private String rgeo_point_source;
    private String rgeo_point_srctag;
    private String additional_address;
    private String phone;
    private String contact;
    private String operation;
    /**
     * Of the fields from here down, only city_id and request_id are written by setMapAddress; the
     * rest change only through their own setters.
     */
    private String selected_city_id;
    private String euid;
    private String business_type;
    private String session_id;
    private String location;
    private String location_source;
    private String accuracy;
    private String city_id;
    private String enter_type;
    private String time;
    private String vehicle_select_id;

    private String vehicle_select_name;

    private String module;

    private String request_id;

    /**
     * Because the strings start as "", getters return "" rather than null for fields nobody has
     * set, except getTime, getRequest_id and getRec_point_list, which return null; poi_type starts
     * at 0, the same as Java's default.
     */
    public MapAddressModel(){
        AppMethodBeat.i(4863183);
        page_id = "";
        process	 = "";
        poi_name = "";
        poi_address = "";
        poi_location = "";
        // -1 rather than Java's default of 0.0 is the value a caller sees for both coordinates on
        // an instance that has not yet been given a location.
        poi_location_lat = -1;
        poi_location_lon = -1;
        poi_location_source = "";
        poi_source = "";
        poi_id = "";
        poi_city_id = "";
        src_tag = "";
        poi_type = 0;
        poi_rec_point_rank = "";
        rgeo_point_name = "";
        rgeo_point_address = "";
        rgeo_point_location = "";
        rgeo_point_location_source = "";
        rgeo_point_id = "";
        rgeo_point_source = "";
        rgeo_point_srctag = "";
        additional_address = "";
        phone = "";
        contact = "";
        operation = "";
        selected_city_id = "";
        euid = "";
        business_type = "";
        session_id = "";
        location = "";
        location_source = "";
        accuracy = "";
        city_id = "";
        enter_type = "";
        vehicle_select_id = "";
        vehicle_select_name = "";
        module = "";
        AppMethodBeat.o(4863183);
    }

    /**
     * Returns at once on a null stop, leaving every field as it was. stop.getLocation() is
     * dereferenced with no null check, so a non-null stop must carry a location; the same holds
     * for the older Stop below.
     */
    public void setMapAddress(Stop stop){
        AppMethodBeat.i(722407256);
        if(stop == null){
            AppMethodBeat.o(722407256);
            return;
        }
        // Values are copied as the Stop returns them, so a null from any of its getters replaces
        // the empty-string default set by the constructor.
        poi_name = stop.getName();
        setPoi_address(stop.getAddress());
        // Builds "latitude,longitude" from Java's double-to-string conversion; a location at 31.2
        // and 121.5 gives "31.2,121.5", and the next two lines keep the same numbers as doubles.
        setPoi_location(stop.getLocation().getLatitude()+","+stop.getLocation().getLongitude());
        setPoi_location_lat(stop.getLocation().getLatitude());
        setPoi_location_lon(stop.getLocation().getLongitude());
        poi_location_source = stop.getLocation_source();
        poi_source = stop.getPoi_source();
        poi_id = stop.getPoiUid();
        // city_id and poi_city_id both receive stop.getCity(), so after this call they hold the
        // same value whatever setCity_id stored before.
        city_id = stop.getCity();
        rec_point_list = PoiMarkerUtils.toRecPointList(stop.getSuggestItems());
        additional_address = stop.getFloor();
        phone = stop.getPhone();
        contact = stop.getConsignor();
        setSrc_tag(stop.getSrc_tag());
        poi_city_id = stop.getCity();

        request_id = stop.getRequest_id();
        // When the Stop has no older Stop, the rgeo_point_* fields keep what they held before,
        // which on a fresh instance are empty strings; they are refreshed only from a Stop that
        // has one.
        if(stop.getOldStop() != null){
            Stop oldStop = stop.getOldStop();
            setRgeo_point_name(oldStop.getName());
            setRgeo_point_address(oldStop.getAddress());
            setRgeo_point_id(oldStop.getPoiUid());
            // Uses the same latitude-first text format as poi_location; unlike the new Stop, no
            // numeric copy of the older Stop's coordinates is kept.
            setRgeo_point_location(oldStop.getLocation().getLatitude()+","+oldStop.getLocation().getLongitude());
            setRgeo_point_source(oldStop.getPoi_source());
            setRgeo_point_location_source(oldStop.getLocation_source());
            setRgeo_point_srctag(oldStop.getSrc_tag());
        }

        // Matches the AppMethodBeat.i call at the top; the early null return makes the same call
        // before leaving.
        AppMethodBeat.o(722407256);
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getAdditional_address() {
        return additional_address;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getContact() {
        return contact;
    }

    public String getEnter_type() {
        return enter_type;
    }

    public String getEuid() {
        return euid;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation_source() {
        return location_source;
    }

    public String getModule() {
        return module;
    }

    public String getOperation() {
        return operation;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoi_address() {
        return poi_address;
    }

    public String getPoi_city_id() {
        return poi_city_id;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getPoi_location() {
        return poi_location;
    }

    public double getPoi_location_lat() {
        return poi_location_lat;
    }

    public double getPoi_location_lon() {
        return poi_location_lon;
    }

    public String getPoi_location_source() {
        return poi_location_source;
    }

    public String getPoi_name() {
        return poi_name;
    }

    public String getPoi_rec_point_rank() {
        return poi_rec_point_rank;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public int getPoi_type() {
        return poi_type;
    }

    public String getProcess() {
        return process;
    }

    public List<RecPointList> getRec_point_list() {
        return rec_point_list;
    }

    /**
     * Null until setMapAddress copies it from a Stop or setRequest_id is called.
     */
    public String getRequest_id() {
        return request_id;
    }

    public String getRgeo_point_address() {
        return rgeo_point_address;
    }

    public String getRgeo_point_id() {
        return rgeo_point_id;
    }

    public String getRgeo_point_location() {
        return rgeo_point_location;
    }

    public String getRgeo_point_location_source() {
        return rgeo_point_location_source;
    }

    public String getRgeo_point_name() {
        return rgeo_point_name;
    }

    public String getRgeo_point_source() {
        return rgeo_point_source;
    }

    public String getRgeo_point_srctag() {
        return rgeo_point_srctag;
    }

    public String getSelected_city_id() {
        return selected_city_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSrc_tag() {
        return src_tag;
    }

    /**
     * May return null, since the constructor gives time no initial value.
     */
    public String getTime() {
        return time;
    }

    public String getVehicle_select_id() {
        return vehicle_select_id;
    }

    public String getVehicle_select_name() {
        return vehicle_select_name;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdditional_address(String additional_address) {
        this.additional_address = additional_address;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEnter_type(String enter_type) {
        this.enter_type = enter_type;
    }

    public void setEuid(String euid) {
        this.euid = euid;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation_source(String location_source) {
        this.location_source = location_source;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoi_address(String poi_address) {
        this.poi_address = poi_address;
    }

    public void setPoi_city_id(String poi_city_id) {
        this.poi_city_id = poi_city_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setPoi_location(String poi_location) {
        this.poi_location = poi_location;
    }

    public void setPoi_location_lat(double poi_location_lat) {
        this.poi_location_lat = poi_location_lat;
    }

    public void setPoi_location_lon(double poi_location_lon) {
        this.poi_location_lon = poi_location_lon;
    }

    public void setPoi_location_source(String poi_location_source) {
        this.poi_location_source = poi_location_source;
    }

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }

    public void setPoi_rec_point_rank(String poi_rec_point_rank) {
        this.poi_rec_point_rank = poi_rec_point_rank;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public void setPoi_type(int poi_type) {
        this.poi_type = poi_type;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setRec_point_list(List<RecPointList> rec_point_list) {
        this.rec_point_list = rec_point_list;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setRgeo_point_address(String rgeo_point_address) {
        this.rgeo_point_address = rgeo_point_address;
    }

    public void setRgeo_point_id(String rgeo_point_id) {
        this.rgeo_point_id = rgeo_point_id;
    }

    public void setRgeo_point_location(String rgeo_point_location) {
        this.rgeo_point_location = rgeo_point_location;
    }

    public void setRgeo_point_location_source(String rgeo_point_location_source) {
        this.rgeo_point_location_source = rgeo_point_location_source;
    }

    public void setRgeo_point_name(String rgeo_point_name) {
        this.rgeo_point_name = rgeo_point_name;
    }

    public void setRgeo_point_source(String rgeo_point_source) {
        this.rgeo_point_source = rgeo_point_source;
    }

    public void setRgeo_point_srctag(String rgeo_point_srctag) {
        this.rgeo_point_srctag = rgeo_point_srctag;
    }

    public void setSelected_city_id(String selected_city_id) {
        this.selected_city_id = selected_city_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSrc_tag(String src_tag) {
        this.src_tag = src_tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVehicle_select_id(String vehicle_select_id) {
        this.vehicle_select_id = vehicle_select_id;
    }

    public void setVehicle_select_name(String vehicle_select_name) {
        this.vehicle_select_name = vehicle_select_name;
    }
}
