/*
 * Stand-in for the Baidu location SDK (native code, not loadable here): a plain Java replacement of
 * the members this app calls. The fix it reports comes from a setting, the system property
 * "baidu.location" = "latitude,longitude[,accuracy]" (in the coordinate system the option asks
 * for); without it, every request answers "no location". See README, "Stand-ins".
 */
package com.baidu.location;

/**
 * What the location client asks for; scanSpan is the interval in ms (below 1000: one fix).
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "gcj02";
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean onceLocation;
    public boolean openGps;
    public boolean locationNotify;
    public boolean isNeedAltitude;
    public boolean enableSimulateGps;
    public boolean isNeedLocationPoiList;
    public boolean isNeedLocationDescribe;
    public boolean needNewVersionRgc;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
        this.isNeedAltitude = isNeedAltitude;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        this.isNeedLocationPoiList = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.isNeedLocationDescribe = need;
    }

    public void setNeedNewVersionRgc(boolean need) {
        this.needNewVersionRgc = need;
    }

    public int wifiCacheTimeOut;
    public boolean ignoreKillProcess = true;
    public boolean ignoreCacheException = true;

    public void setWifiCacheTimeOut(int timeOut) {
        this.wifiCacheTimeOut = timeOut;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.ignoreCacheException = ignore;
    }
}
