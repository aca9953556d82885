/*
 * Serializable set of values for one click report, filled field by field through setters. Each
 * setter stores its argument unchecked and nothing is derived from another field, so the caller
 * must set every field it wants reported. Any field left unset keeps its Java default: null for
 * the strings, 0 for the ints and false for choose_on_map.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import java.io.Serializable;

/**
 * What the search page reports for a picked result or a pick on the map (searchpage_result_click):
 * the query, the page's step and the picked place.
 */
public class SearchPageClickModel implements Serializable {

    private String page_id;
    private String process;
    /**
     * result_type, choose_on_map, selected_city_id and sub_rank have setters but no getters, so
     * outside this class only reflection, such as a serializer uses, can read them.
     */
    private int result_type;
    private int query_source;
    private String query;
    private boolean choose_on_map;
    private int selected_city_id;
    /**
     * poi_rank and sub_rank read 0 when never set, so an unset rank can't be told apart from a
     * rank of 0.
     */
    private int poi_rank;
    private int sub_rank;
    private String poi_name;
    private String poi_address;
    /**
     * Holds the location as one String; no format is checked here, and only the separate
     * poi_location_source field names its coordinate system.
     */
    private String poi_location;
    private String poi_location_source;
    private String poi_source;
    private String poi_id;
    private String poi_city_name;
    private String hllid;
    /**
     * Like every String field here, enter_type stays null until its setter runs.
     */
    private String enter_type;

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setResult_type(int result_type) {
        this.result_type = result_type;
    }

    public int getQuery_source() {
        return query_source;
    }

    public void setQuery_source(int query_source) {
        this.query_source = query_source;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setChoose_on_map(boolean choose_on_map) {
        this.choose_on_map = choose_on_map;
    }

    public void setSelected_city_id(int selected_city_id) {
        this.selected_city_id = selected_city_id;
    }

    public int getPoi_rank() {
        return poi_rank;
    }

    public void setPoi_rank(int poi_rank) {
        this.poi_rank = poi_rank;
    }

    public void setSub_rank(int sub_rank) {
        this.sub_rank = sub_rank;
    }

    public String getPoi_name() {
        return poi_name;
    }

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }

    public String getPoi_address() {
        return poi_address;
    }

    public void setPoi_address(String poi_address) {
        this.poi_address = poi_address;
    }

    public String getPoi_location() {
        return poi_location;
    }

    public void setPoi_location(String poi_location) {
        this.poi_location = poi_location;
    }

    public String getPoi_location_source() {
        return poi_location_source;
    }

    public void setPoi_location_source(String poi_location_source) {
        this.poi_location_source = poi_location_source;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public String getPoi_city_name() {
        return poi_city_name;
    }

    public void setPoi_city_name(String poi_city_name) {
        this.poi_city_name = poi_city_name;
    }

    public String getHllid() {
        return hllid;
    }

    public void setHllid(String hllid) {
        this.hllid = hllid;
    }

    public String getEnter_type() {
        return enter_type;
    }

    public void setEnter_type(String enter_type) {
        this.enter_type = enter_type;
    }
}
