/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: the keyword, suggestion and geocoding
 * searches answer from the places that the app's API stand-in keeps (PoiSearch, SuggestionSearch,
 * GeoCoder); the others with RESULT_NOT_FOUND. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    List<PoiInfo> allPoi;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    List<CityInfo> suggestCityList;

    /** The other cities where the keyword has results (none here). */
    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}
