/*
 * A keyword place search request. The keyword, category and city are fixed at construction. Search
 * options are set through chainable methods that return this. Scene, credentials and the extra map
 * are set through plain setters. Until they are changed, the options are page 1, ten per page,
 * radius 0 and all flags false. startTime records when the object was created.
 */
package com.wellaria.zenverex.search;

import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.Map;

/**
 * A keyword place search: the keyword, a category and the city, with the optional centre, paging,
 * the caller's scene and the credentials the company's search service takes.
 */
public class Query {
    private final String queryString;
    private final String category;
    private final String city;
    private LatLng location;
    /**
     * Defaults: the first page, numbered from 1, with ten results per page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Zero unless set; no unit is fixed here.
     */
    private int radius;
    private boolean cityLimit;
    private boolean requireExtensions;
    private boolean distanceSort;
    private String scene;
    /**
     * Credentials and client details sent with a search, all null until their setters are called.
     */
    private String accessToken;
    private String clientType;
    private String buId;
    /**
     * Captured once at construction and never changed. Reusing the object for a later page keeps
     * the original time.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Extra string key/value pairs, null unless setMap is called.
     */
    private Map<String, String> map;

    public Query(String queryString, String category, String city) {
        this.queryString = queryString;
        this.category = category;
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    /**
     * Returns the same keyword as getQueryString.
     */
    public String getKeyWord() {
        return queryString;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    /**
     * Null unless set, so a search has no centre by default.
     */
    public Query location(LatLng location) {
        this.location = location;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public Query pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public Query pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Query radius(int radius) {
        this.radius = radius;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * False by default, so the city is not enforced as a limit.
     */
    public Query cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public boolean isCityLimit() {
        return cityLimit;
    }

    public Query requireExtensions(boolean requireExtensions) {
        this.requireExtensions = requireExtensions;
        return this;
    }

    public boolean isRequireExtensions() {
        return requireExtensions;
    }

    public Query distanceSort(boolean distanceSort) {
        this.distanceSort = distanceSort;
        return this;
    }

    public boolean isDistanceSort() {
        return distanceSort;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public String getBuId() {
        return buId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
