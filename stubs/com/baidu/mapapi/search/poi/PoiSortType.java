/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: every
 * search answers on the main thread with RESULT_NOT_FOUND and no items. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive,
    distance_from_near_to_far
}
