/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: the POI and
 * suggestion searches answer on the main thread with RESULT_NOT_FOUND and no items; the geocoder
 * (GeoCoder) answers from the places that the app's API stand-in keeps. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String address;
    String city;

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }
}
