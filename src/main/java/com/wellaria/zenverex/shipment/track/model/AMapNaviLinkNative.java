package com.wellaria.zenverex.shipment.track.model;

/**
 * A stretch of road; coords is the "lon,lat;lon,lat" string that HllNaviUtils.parseLatLngs reads.
 */
public class AMapNaviLinkNative {
    private String coords;

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }
}
