/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: the keyword, suggestion and geocoding
 * searches answer from the places that the app's API stand-in keeps (PoiSearch, SuggestionSearch,
 * GeoCoder); the others with RESULT_NOT_FOUND. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLngBounds;

public class PoiBoundSearchOption {
    LatLngBounds bound;
    String keyword;
    int pageNum;
    int pageCapacity = 10;
    int scope = 1;
    String tag;

    public PoiBoundSearchOption bound(LatLngBounds bound) {
        this.bound = bound;
        return this;
    }

    public PoiBoundSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiBoundSearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiBoundSearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiBoundSearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }

    public PoiBoundSearchOption tag(String tag) {
        this.tag = tag;
        return this;
    }
}
