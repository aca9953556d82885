/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: the keyword, suggestion and geocoding
 * searches answer from the places that the app's API stand-in keeps (PoiSearch, SuggestionSearch,
 * GeoCoder); the others with RESULT_NOT_FOUND. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.core;

/** A city and how many results a keyword has there. */
public class CityInfo {
    public String city;
    public int num;
}
