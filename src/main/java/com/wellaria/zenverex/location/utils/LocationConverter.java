/*
 * Translates between the Baidu location SDK and the app's own location types. toHllLocation copies
 * a BDLocation into an HLLLocation, renumbering the SDK's status codes into the app's values and
 * stamping the receive time. toBaiduOption builds SDK options from an HLLLocationClientOption plus
 * several fixed settings. Both directions use GCJ-02: the option asks the SDK for it and the
 * result is tagged with it.
 */
package com.wellaria.zenverex.location.utils;

import androidx.annotation.NonNull;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.DateUtils;

public class LocationConverter {
    public static HLLLocation toHllLocation(@NonNull BDLocation bdLocation) {
        HLLLocation hllLocation = new HLLLocation();

        // 将百度定位的状态取值映射为 HLLLocation 的取值
        if (bdLocation.getGpsAccuracyStatus() == 1) {
            hllLocation.setGpsAccuracyStatus(1);
        } else if (bdLocation.getGpsAccuracyStatus() == 2) {
            hllLocation.setGpsAccuracyStatus(2);
        } else if (bdLocation.getGpsAccuracyStatus() == 3) {
            hllLocation.setGpsAccuracyStatus(3);
        } else if (bdLocation.getGpsAccuracyStatus() == 0) {
            hllLocation.setGpsAccuracyStatus(0);
        }
        // Indoor state is renumbered: SDK 1 stays 1, 0 becomes 2 and -1 becomes 0; any other value
        // is not set.
        if (bdLocation.getUserIndoorState() == 1) {
            hllLocation.setUserIndoorState(1);
        } else if (bdLocation.getUserIndoorState() == 0) {
            hllLocation.setUserIndoorState(2);
        } else if (bdLocation.getUserIndoorState() == -1) {
            hllLocation.setUserIndoorState(0);
        }
        // Indoor source codes 1, 4, 2, 8 and 0 become 0, 1, 2, 3 and 4 in that order, so SDK 8
        // becomes 3; unlisted codes are not set.
        if (bdLocation.getIndoorLocationSource() == 1) {
            hllLocation.setIndoorLocationSource(0);
        } else if (bdLocation.getIndoorLocationSource() == 4) {
            hllLocation.setIndoorLocationSource(1);
        } else if (bdLocation.getIndoorLocationSource() == 2) {
            hllLocation.setIndoorLocationSource(2);
        } else if (bdLocation.getIndoorLocationSource() == 8) {
            hllLocation.setIndoorLocationSource(3);
        } else if (bdLocation.getIndoorLocationSource() == 0) {
            hllLocation.setIndoorLocationSource(4);
        }

        // Unlike the fields above, network state has a fallback: SDK 2, 1 and 0 become 1, 2 and 3,
        // and any other value becomes 0.
        if (bdLocation.getIndoorNetworkState() == 2) {
            hllLocation.setIndoorNetworkState(1);
        } else if (bdLocation.getIndoorNetworkState() == 1) {
            hllLocation.setIndoorNetworkState(2);
        } else if (bdLocation.getIndoorNetworkState() == 0) {
            hllLocation.setIndoorNetworkState(3);
        } else {
            hllLocation.setIndoorNetworkState(0);
        }
        // Only the first POI of the list is copied, and only when it is non-null.
        if (!CollectionUtils.isEmpty(bdLocation.getPoiList())) {
            Poi poi = bdLocation.getPoiList().get(0);
            if (poi != null) {
                hllLocation.setPoiId(poi.getId());
                hllLocation.setPoiName(poi.getName());
            }
        }
        // Provider and locSource are always baidu and 1, and the SDK locType feeds both the error
        // code and the loc type, so 161 yields error 0 and type 2.
        hllLocation.setAccuracy(bdLocation.getRadius())
                .setProvider("baidu")
                .setLocSource(1)
                .setAdCode(bdLocation.getAdCode())
                .setAddress(bdLocation.getAddress().address)
                .setAltitude(bdLocation.getAltitude())
                .setBearing(bdLocation.getDirection())
                .setBuildingId(bdLocation.getBuildingID())
                .setBuildingName(bdLocation.getBuildingName())
                .setCity(bdLocation.getCity())
                .setCityCode(bdLocation.getCityCode())
                .setCoordType(CoordinateType.GCJ02)
                .setCountry(bdLocation.getCountry())
                .setDescription(bdLocation.getLocationDescribe())
                .setDistrict(bdLocation.getDistrict())
                .setErrorCode(mapErrorCode(bdLocation.getLocType()))
                .setFloor(bdLocation.getFloor())
                .setIndoorPark(bdLocation.isInIndoorPark())
                .setSupportIndoorLocation(bdLocation.getIndoorLocationSurpport() == 1)
                .setIndoorLocationBuildingId(bdLocation.getIndoorLocationSurpportBuidlingID())
                .setIndoorLocationBuildingName(bdLocation.getIndoorLocationSurpportBuidlingName())
                .setLatitude(bdLocation.getLatitude())
                .setLongitude(bdLocation.getLongitude())
                .setProvince(bdLocation.getProvince())
                .setSatellites(bdLocation.getSatelliteNumber())
                .setSpeed(bdLocation.getSpeed())
                .setStreet(bdLocation.getStreet())
                .setStreetNum(bdLocation.getAddress().streetNumber)
                .setLocType(mapLocType(bdLocation.getLocType()))
                .setLocReceiveTime(System.currentTimeMillis())
                .setTime(DateUtils.parseDefault(bdLocation.getTime()));

        return hllLocation;
    }

    public static LocationClientOption toBaiduOption(HLLLocationClientOption hllOption) {
        LocationClientOption bdOption = new LocationClientOption();
        // A null option yields an SDK option with its defaults rather than null.
        if (hllOption == null) {
            return bdOption;
        }
        bdOption.setIsNeedAddress(hllOption.isNeedAddress());
        bdOption.setOnceLocation(hllOption.isOnceLocation());
        // A null or unlisted mode leaves the SDK's default location mode.
        if (hllOption.getLocationMode() != null) {
            if (hllOption.getLocationMode() == HLLLocationClientOption.LocationMode.BATTERY_SAVING) {
                bdOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            } else if (hllOption.getLocationMode() == HLLLocationClientOption.LocationMode.DEVICE_SENSORS) {
                bdOption.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
            } else if (hllOption.getLocationMode() == HLLLocationClientOption.LocationMode.HIGH_ACCURACY) {
                bdOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            }
        }
        bdOption.setLocationNotify(false);
        bdOption.setIsNeedAltitude(true);
        // Simulated GPS is accepted only when LocationUtils.isMock() reports mock mode.
        bdOption.setEnableSimulateGps(LocationUtils.isMock());
        bdOption.setOpenGps(true);
        bdOption.setCoorType(CoordinateType.GCJ02.name());
        // The time interval is passed to the scan span unchanged, with no unit conversion.
        bdOption.setScanSpan(hllOption.getTimeInterval());
        // needAddress drives the address, POI list, description and new reverse-geocoding flags
        // together.
        bdOption.setIsNeedLocationPoiList(hllOption.isNeedAddress());
        bdOption.setIsNeedLocationDescribe(hllOption.isNeedAddress());
        bdOption.setNeedNewVersionRgc(hllOption.isNeedAddress());

        return bdOption;
    }

    /**
     * The four SDK codes treated as success map to 0; any other code is returned unchanged as the
     * error, so 62 stays 62.
     */
    private static int mapErrorCode(int bdErrorCode) {
        switch (bdErrorCode) {
            case 61:
            case 161:
            case 66:
            case 65:
                //成功
                return 0;
        }
        return bdErrorCode;
    }

    /**
     * Uses the same four codes as mapErrorCode, turning 61, 161, 66 and 65 into 1, 2, 4 and 5; any
     * other code, including a failure code, passes through as the type.
     */
    public static int mapLocType(int bdLocType) {
        switch (bdLocType) {
            case 61:
                return 1;
            case 161:
                return 2;
            case 66: {
                return 4;
            }
            case 65: {
                return 5;
            }
        }
        return bdLocType;
    }
}
