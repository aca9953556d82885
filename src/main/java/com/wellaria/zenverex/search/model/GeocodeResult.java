/*
 * Pairs the addresses a geocode found with the query that asked for them. The list reference is
 * final and fixed in the constructor. The query is attached later through the chaining
 * geocodeQuery setter, so it is null until that call, e.g. new
 * GeocodeResult(list).geocodeQuery(q).
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.search.GeocodeQuery;

import java.util.List;

/** The answer to a geocode: the addresses found and the query. */
public class GeocodeResult {
    private final List<GeoAddress> geoAddressList;
    private GeocodeQuery geocodeQuery;

    public GeocodeResult(List<GeoAddress> geoAddressList) {
        this.geoAddressList = geoAddressList;
    }

    public List<GeoAddress> getGeoAddressList() {
        return geoAddressList;
    }

    public GeocodeResult geocodeQuery(GeocodeQuery geocodeQuery) {
        this.geocodeQuery = geocodeQuery;
        return this;
    }

    public GeocodeQuery getGeocodeQuery() {
        return geocodeQuery;
    }
}
