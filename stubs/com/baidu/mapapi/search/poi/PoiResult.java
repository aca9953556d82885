/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: every
 * search answers on the main thread with RESULT_NOT_FOUND and no items. See README, "Stand-ins".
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
