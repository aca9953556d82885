/*
 * Holds the state of one search-page session for reporting: query text, result source, location
 * and city details, selected vehicle and the list of result items. Callers fill it through setters
 * after construction. The constructor seeds most string fields with "" so they read as empty
 * rather than null, while enter_type, time and list start as null. Two members do not simply
 * mirror their field: getPage_id returns a fixed value, and setResult_type maps an integer code to
 * a label.
 */
package com.wellaria.zenverex.keywordsearch.model;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPageModel implements Serializable {
    private String euid;
    private String query;
    private String process;
    private String result_type;
    private String page_id;
    private String session_id;

    private String enter_type;
    private String location;
    private String city_id;
    private String business_type;
    private String accuracy;
    private String location_source;
    /**
     * Both int fields start at 0, which the constructor also sets explicitly.
     */
    private int query_source;
    private int selected_city_id;
    private String hllid;
    private String vehicle_select_id;
    private String vehicle_select_name;
    private String time;


    /**
     * Returns null until setList is called, because the constructor stores null here; after any
     * setList call the result is never null.
     */
    public List<SearchItem> getList() {
        return list;
    }

    public void setList(List<SearchItem> list) {
        AppMethodBeat.i(4471013);
        // A null argument is replaced by a fresh empty ArrayList, so code that iterates after
        // setList needs no null check. A non-null list is stored by reference, so later changes
        // the caller makes to it show through this model.
        this.list = list==null?new ArrayList<SearchItem>():list;
        AppMethodBeat.o(4471013);
    }

    private List<SearchItem> list;
    /**
     * enter_type and time are not assigned here and stay null until their setters run; page_id is
     * set to "" but getPage_id never reads it.
     */
    public SearchPageModel() {
        AppMethodBeat.i(102316905);
        this.page_id = "";
        this.process = "";
        this.result_type = "";
        this.query = "";
        this.query_source = 0;
        this.list = null;
        this.hllid = "";
        this.selected_city_id = 0;
        this.euid = "";
        this.business_type = "";
        this.session_id = "";
        this.location = "";
        this.location_source = "";
        this.accuracy = "";
        this.city_id = "";
        this.vehicle_select_id = "";
        this.vehicle_select_name = "";
        AppMethodBeat.o(102316905);
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getEuid() {
        return euid;
    }

    public String getHllid() {
        return hllid;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation_source() {
        return location_source;
    }

    /**
     * Ignores the page_id field and always returns "searchpage", the same page id that the
     * SensorReport click, no-result and show events send.
     */
    public String getPage_id() {
        return "searchpage";
    }

    public String getProcess() {
        return process;
    }

    public String getEnter_type() {
        return enter_type;
    }

    public String getQuery() {
        return query;
    }

    public int getQuery_source() {
        return query_source;
    }

    public String getResult_type() {
        return result_type;
    }

    public int getSelected_city_id() {
        return selected_city_id;
    }

    public String getSession_id() {
        return session_id;
    }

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

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setEnter_type(String enter_type) {
        this.enter_type = enter_type;
    }

    public void setEuid(String euid) {
        this.euid = euid;
    }


    public void setHllid(String hllid) {
        this.hllid = hllid;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation_source(String location_source) {
        this.location_source = location_source;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setQuery_source(int query_source) {
        this.query_source = query_source;
    }

    /**
     * Takes an int code rather than a String: 1, 2 and 3 each store a fixed label, and any other
     * code (0, negatives, 4 and up) returns without touching the field, so the previous value
     * stays, which is "" on a fresh model. Example: setResult_type(3) followed by
     * setResult_type(9) leaves "SUG".
     */
    public void setResult_type(int result_type) {
        switch (result_type) {
            case 1:
                this.result_type = "常用地址";
                return;
            case 2:
                this.result_type = "REC";
                return;
            case 3:
                this.result_type = "SUG";
                return;
            default:
                return;
        }
    }

    public void setSelected_city_id(int selected_city_id) {
        this.selected_city_id = selected_city_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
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
