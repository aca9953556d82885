/*
 * A plain holder for a location shared in chat: its LatLng, its name and address, and the file
 * path of its map snapshot. Each field has a getter and a setter that store values as given, with
 * no checks, so any field stays null until it is set.
 */
package com.wellaria.zenverex.liteselectpoi.im;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * A location shared in chat: its point, name, address and the map snapshot's file.
 */
public class SharedLocInfo {

    private LatLng latLng;
    private String locationName;
    private String locationAddress;
    private String snapshotImgPath;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getSnapshotImgPath() {
        return snapshotImgPath;
    }

    public void setSnapshotImgPath(String snapshotImgPath) {
        this.snapshotImgPath = snapshotImgPath;
    }
}
