package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.search.RegeocodeQuery;

/**
 * The answer to a reverse geocode: the query, what was found (null when nothing), and from the
 * company's service the formatted address, the city and how many places it listed.
 */
public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;
    private RegeocodeQuery regeocodeQuery;
    private String formattedAddress;
    private String city;
    private int poiListSize;

    public RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeResult regeocodeQuery(RegeocodeQuery regeocodeQuery) {
        this.regeocodeQuery = regeocodeQuery;
        return this;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return regeocodeQuery;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }

    public void setRegeocodeAddress(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getPoiListSize() {
        return poiListSize;
    }

    public void setPoiListSize(int poiListSize) {
        this.poiListSize = poiListSize;
    }
}
