/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: the keyword, suggestion and geocoding
 * searches answer from the places that the app's API stand-in keeps (PoiSearch, SuggestionSearch,
 * GeoCoder); the others with RESULT_NOT_FOUND. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiChildrenInfo {
    public String uid;
    public String showName;
    public String tag;
    public String address;
    public LatLng location;

    public String getUid() {
        return uid;
    }

    public String getShowName() {
        return showName;
    }

    public String getTag() {
        return tag;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
