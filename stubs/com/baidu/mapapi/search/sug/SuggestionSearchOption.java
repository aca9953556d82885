/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: every
 * search answers on the main thread with RESULT_NOT_FOUND and no items. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String keyword;
    String city;
    boolean citylimit;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption citylimit(boolean citylimit) {
        this.citylimit = citylimit;
        return this;
    }

    com.baidu.mapapi.model.LatLng location;

    public SuggestionSearchOption location(com.baidu.mapapi.model.LatLng location) {
        this.location = location;
        return this;
    }
}
