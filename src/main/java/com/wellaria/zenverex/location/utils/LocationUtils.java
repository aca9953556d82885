/*
 * Keeps the process-wide location state for several location sources and supplies helpers around
 * it. Each incoming fix goes through cacheLocation, which records it under its provider name and
 * then, unless it is a system fix of type 2, makes it the shared last location. It then persists
 * that fix to the key-value cache at a throttled interval and adds it to a history of at most 30
 * fixes that moved more than 2 m. The other static methods compute distances and drift speeds,
 * convert coordinate systems, map source and type codes to report strings, check permissions, and
 * read configuration through a memory cache backed by storage. All state sits in static fields, so
 * every caller in the process shares it.
 */
package com.wellaria.zenverex.location.utils;

import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wellaria.zenverex.map.common.util.ProcessUtils;
import com.wellaria.zenverex.map.common.util.ReflectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public class LocationUtils {
    private static final String TAG = "LocationUtils";

    /**
     * Shared last fix, read from any thread; written by both setLastLocation overloads' callers,
     * cacheLocation, and getLastLocationFromLocal (only while still null).
     */
    private static volatile HLLLocation lastLocation;
    /**
     * The object most recently decoded from storage; compareMemoryAndLocalCache compares it to
     * lastLocation by identity.
     */
    private static HLLLocation localCacheLocation;
    /**
     * Latest fix per provider name, keyed by getHllLocationProvider's names or, for source 2, the
     * system provider string.
     */
    private static HashMap<String, HLLLocation> providerLocations = new HashMap<>(8);
    /**
     * One lock object per provider name, created on first request in getSynchronizedObj.
     */
    private static Hashtable<String, Object> syncObjects = new Hashtable<>(8);
    /**
     * Ordered oldest first and kept at no more than 30 entries by updateCacheLocationList.
     */
    private static ArrayList<HLLLocation> historyLocations = new ArrayList<>(30);
    /**
     * Memo for getLocalValue; once a key is stored here it is never reread from storage.
     */
    public static Hashtable<String, Object> localValueCache = new Hashtable<>();
    private static long cacheTimeDiff;//上次定位消息写入内存时间戳差值
    /**
     * Monotonic timestamp in ms of the last persisted fix; 0 means nothing has been persisted in
     * this process yet.
     */
    private static long lastLocalCacheTime;
    /**
     * Tri-state cache of a file check: 0 not yet checked, 1 file absent, 2 file present.
     */
    private static long locDetectFlag;//是否开启定位检测
    /**
     * Same tri-state encoding as locDetectFlag, for a different file.
     */
    private static long mockFlag;//是否模拟定位
    private static String locationId;

    /**
     * Persists at most one fix per configured interval. With an interval of 10 s, fixes arriving 3
     * s and 8 s after a save are skipped and one at 11 s is written.
     */
    private static void saveLocationToLocal(HLLLocation hllLocation) {
        if (hllLocation == null) {
            return;
        }
        // elapsedRealtime does not jump when the wall clock is changed, so the throttle cannot be
        // defeated or stalled by clock changes.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        //本地缓存间隔
        if (lastLocalCacheTime == 0
                || currentTimeMillis - lastLocalCacheTime >= LocMdapAdapterUtils.getLocalCacheInterval() * 1000L) {
            String json = GsonUtils2.toJson2(hllLocation);
            // On a failed serialization the timestamp is left untouched, so the very next fix is
            // tried again.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            lastLocalCacheTime = currentTimeMillis;
            MmkvCache.putString("hll_loc_local_cache", json);
            locationOfflineLog(TAG, "setLastLocationToLocal = " + hllLocation.toString());
        }
    }

    //是否满足记录2m以上移动的历史定位
    private static void updateCacheLocationList(HLLLocation location) {
        // The start-point manager sees every fix, including those the distance filter below drops.
        MultiStartPointManager.getInstance().onLocationChange(location);
        if (historyLocations.isEmpty()) {
            historyLocations.add(location);
        } else {
            try {
                HLLLocation lastHllLocation = historyLocations.get(historyLocations.size() - 1);
                // The distance is measured from the last stored entry, not the previous fix, so
                // slow movement still accumulates. Two 1.5 m steps give 3 m from the stored point,
                // and the second fix is added.
                double distance = calculateLineDistance(lastHllLocation, location);
                if (distance > 2) {
                    //控制历史缓存长度
                    if (historyLocations.size() >= 30) {
                        // Dropping the oldest entry before adding keeps the list at 30; removal
                        // from the front shifts the remaining entries down.
                        historyLocations.remove(0);
                    }
                    historyLocations.add(location);
                }
            } catch (Exception e) {
                locationOfflineLog(TAG, "updateCacheLocationList exception = " + e);
            }
        }
    }

    public static HLLLocation getLastLocation() {
        // Null until a fix is cached, set directly, or restored from storage.
        return lastLocation;
    }

    public static void setLastLocation(HLLLocation hllLocation) {
        // No validation here, unlike cacheLocation; a null or invalid fix replaces the shared
        // value as given.
        lastLocation = hllLocation;
    }

    //缓存各个provider lastLocation
    public static void setLastLocation(String key, HLLLocation hllLocation) {
        // An empty key is ignored; a null location is still stored as a value and later returned
        // as null.
        if (TextUtils.isEmpty(key) || providerLocations == null) {
            return;
        }
        providerLocations.put(key, hllLocation);
    }

    public static HLLLocation getLastLocation(String key) {
        // Returns null for a provider name that has never been cached.
        return providerLocations.get(key);
    }

    /**
     * @param old 不需要进行坐标系转换
     * @param now 需要进行坐标系转换
     */
    public static boolean isDrift(@NotNull HLLLocation old, @NotNull HLLLocation now) {
        // Only the new fix is converted into the old fix's coordinate system, so both points are
        // compared in the same system.
        double distance = calculateLineDistance(old, convertHllLocationCoordType(old.getCoordType(), now));
        if (old.getTime() != now.getTime()) {
            // With times in milliseconds the factor 1000 gives metres per second; abs makes the
            // order of the two times irrelevant. Example: 500 m over 10,000 ms is 50 m/s, compared
            // against the configured abnormal speed.
            double speed = distance / Math.abs(now.getTime() - old.getTime()) * 1000.0;
            return speed > LocMdapAdapterUtils.getLocPreciseConfig().getAbnormalSpeed();
        }
        // Equal timestamps never count as drift, which also avoids dividing by zero.
        return false;
    }

    public static boolean isDriftWithDistanceBuffer(@NotNull HLLLocation old, @NotNull HLLLocation now) {
        // The configured threshold is subtracted first, so only movement beyond it counts.
        // Example: 120 m with a 100 m threshold leaves 20 m; over 2,000 ms that is 10 m/s.
        double distance = calculateLineDistance(old, convertHllLocationCoordType(old.getCoordType(), now))
                - LocMdapAdapterUtils.getLocPreciseConfig().getNetLocDistanceThreshold();
        // Any move within the threshold is never drift, whatever the time gap.
        if (distance <= 0) return false;
        if (old.getTime() != now.getTime()) {
            double speed = distance / Math.abs(now.getTime() - old.getTime()) * 1000.0;
            return speed > LocMdapAdapterUtils.getLocPreciseConfig().getAbnormalSpeed();
        }
        return false;
    }

    public static double calculateLineDistance(HLLLocation pointStart, HLLLocation pointEnd) {
        if (pointStart == null || pointEnd == null) {
            // A null point gives 0, the same value as two identical points.
            return 0.0d;
        }
        double lon1 = pointStart.getLongitude();
        double lat1 = pointStart.getLatitude();
        double lon2 = pointEnd.getLongitude();
        double lat2 = pointEnd.getLatitude();
        // The core overload takes latitude before longitude, the reverse of the getter order
        // above.
        return calculateLineDistance(lat1, lon1, lat2, lon2);
    }

    public static double calculateLineDistance(LatLng pointStart, LatLng pointEnd) {
        if (pointStart == null || pointEnd == null) {
            return 0.0d;
        }
        double lon1 = pointStart.getLongitude();
        double lat1 = pointStart.getLatitude();
        double lon2 = pointEnd.getLongitude();
        double lat2 = pointEnd.getLatitude();
        return calculateLineDistance(lat1, lon1, lat2, lon2);
    }

    /**
     * @param lat1 第一个点纬度
     * @param lon1 第一个点经度
     * @param lat2 第二个点纬度
     * @param lon2 第二个点经度
     * @return 两个经纬度点间的直线距离，单位m
     */
    public static double calculateLineDistance(double lat1, double lon1, double lat2, double lon2) {
        // Each point becomes a unit-sphere vector (cos lat·cos lon, cos lat·sin lon, sin lat). The
        // chord c between them gives the central angle 2·asin(c/2), so asin(c/2) times the
        // diameter equals the arc times the radius. Example: two equator points 1° apart give c ≈
        // 0.017453, asin ≈ 0.0087266, and about 111,195 m.
        try {
            //将角度转为弧度
            double radianLon1 = lon1 * 0.01745329251994329;
            double radianLat1 = lat1 * 0.01745329251994329;
            double radianLon2 = lon2 * 0.01745329251994329;
            double radianLat2 = lat2 * 0.01745329251994329;
            //由两点在单位球上的弦长求球面距离
            double sinLon1 = Math.sin(radianLon1);
            double sinLat1 = Math.sin(radianLat1);
            double cosLon1 = Math.cos(radianLon1);
            double cosLat1 = Math.cos(radianLat1);
            double sinLon2 = Math.sin(radianLon2);
            double sinLat2 = Math.sin(radianLat2);
            double cosLon2 = Math.cos(radianLon2);
            double cosLat2 = Math.cos(radianLat2);
            double x1 = cosLon1 * cosLat1 - cosLon2 * cosLat2;
            double y1 = cosLat1 * sinLon1 - cosLat2 * sinLon2;
            double z1 = sinLat1 - sinLat2;
            double pow = x1 * x1 + y1 * y1 + z1 * z1;
            double asin = Math.asin(Math.sqrt(pow) / 2.0);
            //乘以地球直径
            double distance = asin * 1.27420015798544E07;
            return distance;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return 0.0d;
    }

    /**
     * An invalid fix or a null target type returns the input unchanged. A fix already in the
     * target system returns the same instance, and otherwise a clone is converted, so the caller's
     * object is never modified.
     */
    public static HLLLocation convertHllLocationCoordType(CoordinateType coordinateType,
                                                          HLLLocation location) {
        if (checkLonLatInvalid(location) || coordinateType == null) {
            return location;
        }
        CoordinateType lastCoordType = location.getCoordType();
        if (lastCoordType == coordinateType) {
            return location;
        }
        HLLLocation hllLocation = location.cloneMySelf();
        LatLng destLatLng = CoordinateConverter.convert(lastCoordType, coordinateType, hllLocation.getLatitude(), hllLocation.getLongitude());
        // If the converter returns null, the clone keeps its original coordinates and coordinate
        // type.
        if (destLatLng != null) {
            hllLocation.setCoordType(coordinateType);
            hllLocation.setLatitude(destLatLng.getLatitude());
            hllLocation.setLongitude(destLatLng.getLongitude());
        }
        return hllLocation;
    }

    /**
     * 是否使用腾讯网络缓存
     */
    public static boolean isUseCacheLocation(int locSource, HLLLocation location) {
        // True only when all of these hold: a last fix exists, the source code is 3, the new
        // accuracy is worse than 50 m, it arrived less than 5 s after the last fix, and it is less
        // accurate than that fix. Example: last 20 m at t=1000, new 80 m at t=4000 gives 3000 ms
        // and 80 > 20, so true.
        if (lastLocation == null) {
            return false;
        }

        if (locSource != 3) {
            return false;
        }

        if (checkLonLatInvalid(location)) {
            return false;
        }
        float acc = location.getAccuracy();
        if (acc <= 50) {
            return false;
        }

        // A configuration switch picks the receive timestamp or the fix timestamp; the chosen
        // difference is also kept in cacheTimeDiff.
        if (LocMdapAdapterUtils.getLocNewSwitch().isUseReceiveTime()) {
            cacheTimeDiff = location.getLocReceiveTime() - lastLocation.getLocReceiveTime();
        } else {
            cacheTimeDiff = location.getTime() - lastLocation.getTime();
        }

        // Any difference below 5000 ms continues, a negative one included.
        if (cacheTimeDiff >= 5 * 1000) {
            return false;
        }
        float lastAcc = lastLocation.getAccuracy();
        if (acc <= lastAcc) {
            return false;
        }
        return true;
    }

    /**
     * 是否为腾讯优化网络定位
     */
    public static boolean checkTxNetLocationIsGNSSCache(HLLLocation location) {
        // True for a valid fix from source code 3 with location type 2 or 3 that carries at least
        // one motion or height value.
        if (checkLonLatInvalid(location)) {
            return false;
        }
        if (location.getLocSource() != 3) {
            return false;
        }
        if (location.getLocType() != 2
                && location.getLocType() != 3) {
            return false;
        }
        // Each value must be strictly positive, so a bearing of exactly 0 or a negative altitude
        // does not count.
        boolean hasAlt = location.getAltitude() > 0.0d;
        boolean hasSpeed = location.getSpeed() > 0;
        boolean hasBearing = location.getBearing() > 0;
        if (!hasAlt && !hasSpeed && !hasBearing) {
            return false;
        }
        return true;
    }

    public static void cacheLocation(int locSource, HLLLocation location) {
        if (checkLonLatInvalid(location)) {
            return;
        }
        String provider;
        // Source 2 uses the fix's own provider string, so system GPS and network fixes are kept
        // under separate keys.
        if (locSource == 2) {
            provider = location.getProvider();
        } else {
            provider = getHllLocationProvider(locSource);
        }
        //缓存各个provider lastLocation
        setLastLocation(provider, location);
        // A system fix of type 2 stops after the per-provider record: it never becomes
        // lastLocation, is not persisted, and does not enter the history.
        if (locSource == 2 &&
                location.getLocType() == 2) {
            //系统wifi定位不保存
            return;
        }

        // The order matters: lastLocation is set before persisting and before the history update,
        // which also notifies the start-point manager.
        setLastLocation(location);

        //保存定位成功定位信息到本地
        saveLocationToLocal(location);

        updateCacheLocationList(location);
    }

    public static void locationListenerCount() {
        try {
            // Reads a private static field of the platform LocationManager by reflection and logs
            // its size; any failure, such as the field being absent, is only logged.
            LocationManager locationManager = (LocationManager) AppContextHolder.getApplication().getApplicationContext().getSystemService("location");
            Field sLocationListeners = locationManager.getClass().getDeclaredField("sLocationListeners");
            sLocationListeners.setAccessible(true);
            WeakHashMap<?, ?> sLocationListenersMap = (WeakHashMap<?, ?>) sLocationListeners.get(locationManager);
            int wifiListenerSize = sLocationListenersMap.size();
            locationOfflineLog(TAG, "wifiListenerSize = " + wifiListenerSize);
        } catch (Exception e) {
            Log.e(TAG, "wifiListenerDetect error:" + e.getMessage());
        }
    }

    /**
     * Logs the Wi-Fi and scan-always states with the number of scan results. Without fine location
     * permission it returns silently before reading the results.
     */
    public static void wifiScanDetect() {
        try {
            WifiManager wifiManager = (WifiManager) AppContextHolder.getApplication().getApplicationContext().getSystemService("wifi");
            boolean wifiState = wifiManager.isWifiEnabled();
            boolean scanState = wifiManager.isScanAlwaysAvailable();
            if (ContextCompat.checkSelfPermission(AppContextHolder.getApplication(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            List<ScanResult> scanResult = wifiManager.getScanResults();
            int count = scanResult.size();
            locationOfflineLog(TAG, "wifi开关 =" + wifiState + ",wifi扫描开关 = " + scanState + "，wifiCount = " + count);
        } catch (Exception e) {
            Log.e(TAG, "wifiScanDetect error:" + e.getMessage());
        }
    }

    public static void printFirstLog(HLLLocation hllLocation, String locScene) {
        try {
            // Any exception from building the message, for example a null fix, is caught and
            // printed.
            locationOfflineLog(TAG, "locScene=" + locScene + " location = " + hllLocation.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Location convertHllLoc2SystemLoc(HLLLocation location) {
        // Invalid fixes give null. Type 1 maps to the GPS provider and every other type to
        // network. Only the fields listed are copied, and coordinates are not converted.
        if (checkLonLatInvalid(location)) {
            return null;
        }

        String provider;
        if (location.getLocType() == 1) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        Location result = new Location(provider);
        result.setAccuracy(location.getAccuracy());
        result.setAltitude(location.getAltitude());
        result.setBearing(location.getBearing());
        result.setLongitude(location.getLongitude());
        result.setLatitude(location.getLatitude());
        result.setSpeed(location.getSpeed());
        result.setTime(location.getTime());
        return result;
    }

    public static HLLLocation convertSystemLoc2HllLoc(Location location) {
        HLLLocation hllLocation = new HLLLocation();
        // A null input yields an empty HLLLocation, not null, so callers should validate it with
        // checkLonLatInvalid.
        if (location == null) {
            return hllLocation;
        }
        hllLocation.setProvider(location.getProvider());
        hllLocation.setLocSource(2);
        hllLocation.setLocSourceVersion("1.0");
        hllLocation.setSpeed(location.getSpeed());
        hllLocation.setLongitude(location.getLongitude());
        hllLocation.setLatitude(location.getLatitude());
        // System fixes are marked as WGS84; converting to another system later goes through
        // convertHllLocationCoordType.
        hllLocation.setCoordType(CoordinateType.WGS84);
        hllLocation.setBearing(location.getBearing());
        hllLocation.setAltitude(location.getAltitude());
        hllLocation.setAccuracy(location.getAccuracy());
        hllLocation.setTime(location.getTime());
        // Receive time uses the wall clock, unlike the monotonic clock used to throttle saving.
        hllLocation.setLocReceiveTime(System.currentTimeMillis());
        hllLocation.setIndoorNetworkState(0);
        hllLocation.setIndoorLocationSource(4);
        hllLocation.setGpsAccuracyStatus(2);
        hllLocation.setIndoorLocationBuildingName("");
        hllLocation.setIndoorLocationBuildingId("");
        hllLocation.setSupportIndoorLocation(false);
        hllLocation.setIndoorPark(false);
        hllLocation.setUserIndoorState(0);
        hllLocation.setBuildingName("");
        hllLocation.setStreet("");
        hllLocation.setStreetNum("");
        hllLocation.setSatellites(0);
        hllLocation.setProvince("");
        hllLocation.setPoiName("");
        hllLocation.setFloor("");
        hllLocation.setErrorInfo("");
        hllLocation.setDistrict("");
        hllLocation.setErrorCode(0);
        hllLocation.setDescription("");
        hllLocation.setCountry("");
        hllLocation.setCity("");
        hllLocation.setCityCode("");
        hllLocation.setBuildingId("");
        hllLocation.setAddress("");
        hllLocation.setAdCode("");
        hllLocation.setPoiId("");
        // Must follow setProvider: "gps" gives 1, "network" gives 2, and any other provider gives
        // -1.
        hllLocation.setLocType(getLocationType(hllLocation.getProvider()));
        return hllLocation;
    }

    public static String getHllLocationProvider(int locSource) {
        // Codes 0 to 4 map to fixed provider names; any other code maps to "unKnow".
        if (locSource == 1) {
            return "baidu";
        } else if (locSource == 0) {
            return "gaode";
        } else if (locSource == 3) {
            return "tencent";
        } else if (locSource == 2) {
            return "gps";
        } else if (locSource == 4) {
            return "google";
        }
        return "unKnow";
    }

    public static int getLocationType(String provider) {
        if (TextUtils.equals(provider, "gps")) {
            return 1;
        } else if (TextUtils.equals(provider, "network")) {
            return 2;
        }
        return -1;
    }

    public static int getMappingLocateSource(String locateSource) {
        // Roughly the inverse of getHllLocationProvider, except that "gps", "unKnow" and any
        // unmatched name all give 2. A null argument throws NullPointerException from the string
        // switch.
        switch (locateSource) {
            case "baidu":
                return 1;
            case "gaode":
                return 0;
            case "google":
                return 4;
            case "tencent":
                return 3;
            default:
                return 2;
        }
    }

    /**
     * 防并发调用接口
     */
    public static Object getSynchronizedObj(int locSource) {
        // Locks are per provider name, so every unknown code shares the one "unKnow" lock. Holding
        // the table's monitor makes the get-then-put atomic, so two threads can never receive
        // different locks for one name.
        String provider = getHllLocationProvider(locSource);
        synchronized (syncObjects) {
            Object object = syncObjects.get(provider);
            if (object == null) {
                object = new Object();
                syncObjects.put(provider, object);
            }
            return object;
        }
    }

    /**
     * True when either GPS or network is enabled. Each query is guarded separately, so a failure
     * in one does not hide the other.
     */
    public static boolean checkLocationServiceEnable() {
        Context context = AppContextHolder.getApplication().getApplicationContext();
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gpsIsEnable = false;
        boolean netIsEnable = false;

        try {
            gpsIsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            netIsEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return gpsIsEnable || netIsEnable;
    }

    public static boolean checkLonLatInvalid(HLLLocation location) {
        // A fix is invalid when it is null, carries a non-zero error code, has latitude or
        // longitude within 1e-6 of zero, or is out of range. Example: longitude 180.0 is accepted
        // and 180.1 rejected. Points on the equator or prime meridian are also treated as invalid.
        if (location == null) {
            return true;
        }
        if (location.getErrorCode() != 0) {
            return true;
        }
        if (Math.abs(location.getLatitude()) <= 1.0e-6 || Math.abs(location.getLongitude()) <= 1.0e-6) {
            return true;
        }
        if (Math.abs(location.getLatitude()) > 90 || Math.abs(location.getLongitude()) > 180) {
            return true;
        }
        return false;
    }

    /**
     * 检测上次内存和本次缓存是否是同一个值
     */
    public static boolean compareMemoryAndLocalCache() {
        // Identity, not equality. It is true only when getLastLocationFromLocal filled an empty
        // lastLocation with the decoded object and nothing has replaced it since.
        return lastLocation != null && localCacheLocation != null
                && lastLocation == localCacheLocation;
    }

    public static HLLLocation getLastLocationFromLocal() {
        // Decodes a fresh object on every call and returns it even if lastLocation was already
        // set. A decode exception returns null and leaves localCacheLocation at its previous
        // value.
        String json = MmkvCache.getString("hll_loc_local_cache");
        if (!TextUtils.isEmpty(json)) {
            try {
                localCacheLocation = GsonUtils2.fromJson3(json, HLLLocation.class);
                if (localCacheLocation != null && lastLocation == null) {
                    lastLocation = localCacheLocation;
                    locationOfflineLog(TAG, "getLastLocationFromLocal = " + localCacheLocation.toString());
                }
                return localCacheLocation;
            } catch (Exception e) {
                locationOfflineLog(TAG, "getLastLocationFromLocal = " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * 点是否在围栏内 坐标代表围栏点位置
     *
     * @param pointList 围栏顶点
     * @param location  被判断的点
     * @return 点在围栏内或边上时为true
     */
    public static boolean isCoordinateInFence(List<LatLng> pointList, HLLLocation location) {
        // Ray casting toward larger longitude; the location must not be null. Touching a vertex or
        // an edge counts as inside.
        if (pointList == null || pointList.isEmpty()) {
            //如果围栏坐标为空
            return false;
        }
        double longitude = location.getLongitude(); //被判断的经度
        double latitude = location.getLatitude();   //被判断的纬度

        int pointCount = pointList.size(); //围栏多边形的点数
        int cross = 0;
        // j starts at the last vertex, so the first edge examined closes the polygon from the last
        // point back to the first.
        for (int i = 0, j = pointCount - 1; i < pointList.size(); j = i++) {
            //pointCurrent为当前顶点，pointPrev为前一个顶点
            LatLng pointCurrent = pointList.get(i);
            LatLng pointPrev = pointList.get(j);
            double deltaLongitude;
            //判断点是不是与顶点重合
            if (Math.abs(location.getLongitude() - pointCurrent.getLongitude()) < 0.00001d
                    && Math.abs(location.getLatitude() - pointCurrent.getLatitude()) < 0.00001d) {
                return true;
            }
            //判断该点是不是在线段上
            if (Math.abs((location.getLatitude() - pointCurrent.getLatitude()) * (pointPrev.getLongitude() - pointCurrent.getLongitude())
                    - (location.getLongitude() - pointCurrent.getLongitude()) * (pointPrev.getLatitude() - pointCurrent.getLatitude())) < 1.0e-10) {
                // The cross product above was near zero, so the point is collinear with the edge.
                // Non-positive products on both axes then mean it lies between the edge's
                // endpoints.
                if ((location.getLongitude() - pointCurrent.getLongitude()) * (location.getLongitude() - pointPrev.getLongitude()) <= 0
                        && (location.getLatitude() - pointCurrent.getLatitude()) * (location.getLatitude() - pointPrev.getLatitude()) <= 0) {
                    return true;
                }
            }
            //判断纬度是否在两个顶点的中间
            if (((pointCurrent.getLatitude() > latitude) != (pointPrev.getLatitude() > latitude))) {
                //射线法：求该纬度上边与水平线交点的经度，点在交点左侧则计为一次相交
                deltaLongitude = (pointPrev.getLongitude() - pointCurrent.getLongitude()) *
                        (latitude - pointCurrent.getLatitude()) / (pointPrev.getLatitude() - pointCurrent.getLatitude()) + pointCurrent.getLongitude();
                // Each edge crossed to the east adds one. For a point inside a convex fence
                // exactly one such edge exists, giving cross = 1 and true.
                if (longitude < deltaLongitude) {
                    ++cross;
                }
            }
        }
        //相交次数为奇数则点在围栏内
        return (cross % 2 == 1);
    }

    /**
     * Returns 0 if neither fine nor coarse is granted, 1 for coarse only, 3 for fine plus
     * background, 2 for fine without background, and 4 if any check throws.
     */
    public static int checkPermissionStatus() {
        int status;
        try {
            boolean isDenyLocationPermission = false;
            boolean isGrantBackgroundLocationPermission = false;
            Context context = AppContextHolder.getApplication().getApplicationContext();
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                isDenyLocationPermission = true;
            }
            // Below Android 10 background access always reports granted, so fine permission alone
            // yields 3 there.
            if (checkBackgroundLocationPermission()) {
                isGrantBackgroundLocationPermission = true;
            }

            boolean isOnlyAccessCoarseLocation = false;
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                isOnlyAccessCoarseLocation = true;
            }
            if (isDenyLocationPermission) {
                status = 0;
            } else if (isOnlyAccessCoarseLocation) {
                status = 1;
            } else if (isGrantBackgroundLocationPermission) {
                status = 3;
            } else {
                status = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 4;
        }
        return status;
    }

    /**
     * Despite the name, returns true when neither fine nor coarse location is granted.
     */
    public static boolean checkLocationPermission() {
        boolean isDenyPermission = true;
        Context context = AppContextHolder.getApplication().getApplicationContext();
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            isDenyPermission = false;
        }
        return isDenyPermission;
    }

    public static boolean checkBackgroundLocationPermission() {
        boolean isGrantBackgroundPermission = true;
        // Background location is a separate permission only from Android 10 onward; older versions
        // report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.getApplication(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                isGrantBackgroundPermission = false;
            }
        }
        return isGrantBackgroundPermission;
    }

    public static String getAMapLocationClientDeviceId() {
        // Calls a static getDeviceId on a class looked up by name. It returns null without an
        // application and an empty string if the call fails.
        Application application = AppContextHolder.getApplication();
        if (application == null) {
            return null;
        }
        String deviceId = "";
        try {
            deviceId = (String) ReflectUtil.on("com.amap.api.location.AMapLocationClient")
                    .call("getDeviceId", application).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    //返回第一个为空的地址字段名，都不为空时返回空串
    public static String getAddressEmptyStr(HLLLocation location) {
        // Checks fields in a fixed order and names the first empty one. Example: an address with
        // an empty adCode returns "addr_adCode" even if later fields are empty too. The location
        // must not be null.
        if (TextUtils.isEmpty(location.getAddress())) {
            return "addr_address";
        }
        if (TextUtils.isEmpty(location.getAdCode())) {
            return "addr_adCode";
        }
        if (TextUtils.isEmpty(location.getCityCode())) {
            return "addr_cityCode";
        }
        if (TextUtils.isEmpty(location.getCountry())) {
            return "addr_country";
        }
        if (TextUtils.isEmpty(location.getProvince())) {
            return "addr_province";
        }
        if (TextUtils.isEmpty(location.getCity())) {
            return "addr_city";
        }
        if (TextUtils.isEmpty(location.getDistrict())) {
            return "addr_district";
        }
        if (TextUtils.isEmpty(location.getStreet())) {
            return "addr_street";
        }
        return "";
    }

    public static String getLocationId() {
        //每次调用保证都能拿到本地值
        locationId = MmkvCache.getString("locationId");
        if (TextUtils.isEmpty(locationId)) {
            locationId = UUID.randomUUID().toString().replace("-", "_").toUpperCase();
            MmkvCache.putString("locationId", locationId);
            MmkvCache.putString("loc_day_before", getDate());
        }
        String saveDayBefore = MmkvCache.getString("loc_day_before");
        String dayNow = getDate();
        //通过缓存保存昨天和今天date，判断是否同一天，来区分设备是否跨天
        if (dayNow != null && !dayNow.equals(saveDayBefore)) {
            //跨天上报定位id
            MmkvCache.putString("loc_day_before", dayNow);
            // The stored date is updated before reporting, so the id is reported at most once per
            // calendar day in the default time zone. If getDate fails, the day check is skipped.
            HashMap<String, Object> propertyMap = new HashMap<>(2);
            propertyMap.put("tx_loc_id", locationId);
            LocMonitorReport.sensorsReport("driver_loc_id", propertyMap);
        }
        return locationId;
    }

    public static String getDate() {
        // Formats the current local date; returns null only if formatting throws.
        try {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ArrayList<HLLLocation> getHistoryTrack(int size, CoordinateType coordinateType) {
        ArrayList<HLLLocation> result = new ArrayList<>();
        // A size of 0 or an empty history returns an empty list.
        if (!historyLocations.isEmpty() && size != 0) {
            try {
                // The JSON round trip gives deep copies, so converting or exposing the results
                // cannot alter the stored history.
                String json = GsonUtils2.toJson2(historyLocations);
                ArrayList<HLLLocation> copyTrackLocations = (ArrayList<HLLLocation>) GsonUtils2.fromJson2(json, new TypeToken<ArrayList<HLLLocation>>() {
                }.getType());
                if (copyTrackLocations != null && !copyTrackLocations.isEmpty()) {
                    // Keeps the newest size entries. With 30 stored and size 10 that is indexes 20
                    // to 29; a size above the count returns all. A negative size makes the start
                    // exceed the end, subList throws, and the catch leaves the result empty.
                    List<HLLLocation> finalTrackLocations = copyTrackLocations.subList(Math.max(copyTrackLocations.size() - size, 0), copyTrackLocations.size());
                    if (!finalTrackLocations.isEmpty()) {
                        for (HLLLocation location : finalTrackLocations) {
                            result.add(convertHllLocationCoordType(coordinateType, location));
                        }
                    }
                }
            } catch (Exception e) {
                locationOfflineLog(TAG, "getHistoryTrack exception = " + e);
            }
        }
        return result;
    }

    public static boolean openLocDetect() {
        try {
            // The file is checked only once per process. A failure leaves the flag at 0, so the
            // next call checks again and meanwhile returns false.
            if (locDetectFlag == 0) {
                File file = new File(AppContextHolder.getApplication().getExternalFilesDir(null).getAbsolutePath(), "locDetect.dat");
                locDetectFlag = file.exists() ? 2L : 1L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locDetectFlag == 2L;
    }

    public static boolean isMock() {
        try {
            // Same caching as openLocDetect: a file present at the first successful check makes
            // this true for the rest of the process.
            if (mockFlag == 0) {
                File file = new File(AppContextHolder.getApplication().getExternalFilesDir(null).getAbsolutePath(), "mock.dat");
                mockFlag = file.exists() ? 2L : 1L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mockFlag == 2L;
    }

    public static <T> T putMdapValue(String key, Class<T> clazz, @NotNull T defaultValue) {
        // Reads the remote control value and writes it to storage under the same key, with a typed
        // put for the six boxed types and JSON otherwise. The value is returned even if the write
        // fails, and localValueCache is not updated.
        T value = (T) ControlManager.getInstance().getControlConfig(key, clazz, defaultValue);
        try {
            if (Integer.class.equals(clazz)) {
                MmkvCache.putInt(key, (Integer) value);
            } else if (Long.class.equals(clazz)) {
                MmkvCache.putLong(key, (Long) value);
            } else if (Boolean.class.equals(clazz)) {
                MmkvCache.putBool(key, (Boolean) value);
            } else if (String.class.equals(clazz)) {
                MmkvCache.putString(key, (String) value);
            } else if (Double.class.equals(clazz)) {
                MmkvCache.putDouble(key, (Double) value);
            } else if (Float.class.equals(clazz)) {
                MmkvCache.putFloat(key, (Float) value);
            } else {
                MmkvCache.putString(key, GsonUtils2.toJson2(value));
            }
        } catch (Exception e) {
            locationOfflineLog(TAG, "putMdapValue error=" + e.getMessage());
        }
        return value;
    }

    public static <T> T getLocalValue(String key, Class<T> clazz, @NotNull T defaultValue) {
        // After the first read a key is served from memory, so values written to storage later,
        // for example by putMdapValue, are seen only in a new process.
        T cache = (T) localValueCache.get(key);
        if (cache == null) {
            try {
                T result = null;
                if (Integer.class.equals(clazz)) {
                    result = (T) (Integer) MmkvCache.getIntOr(key, (Integer) defaultValue);
                } else if (Long.class.equals(clazz)) {
                    result = (T) (Long) MmkvCache.getLongOr(key, (Long) defaultValue);
                } else if (Boolean.class.equals(clazz)) {
                    result = (T) (Boolean) MmkvCache.getBoolOr(key, (Boolean) defaultValue);
                } else if (String.class.equals(clazz)) {
                    result = (T) MmkvCache.getStringOr(key, (String) defaultValue);
                } else if (Double.class.equals(clazz)) {
                    result = (T) (Double) MmkvCache.getDoubleOr(key, (Double) defaultValue);
                } else if (Float.class.equals(clazz)) {
                    result = (T) (Float) MmkvCache.getFloatOr(key, (Float) defaultValue);
                } else {
                    // Other types are decoded from JSON; a missing or undecodable entry becomes
                    // null here and then the default.
                    result = GsonUtils2.fromJson3(MmkvCache.getString(key), clazz);
                }
                if (result == null) {
                    result = defaultValue;
                }
                cache = result;
            } catch (Exception e) {
                locationOfflineLog(TAG, "getLocalValue error=" + e.getMessage());
            }

            // Storing the default after a failure means later calls no longer retry storage for
            // this key.
            if (cache == null) {
                cache = defaultValue;
            }
            localValueCache.put(key, cache);
            locationOfflineLog(TAG, "getLocalValue key=" + key + " value=" + cache.toString());
        }
        return cache;
    }

    public static String getLocAccuracyDistribution(float accuracy) {
        // Buckets are negative, [0,15], (15,50], (50,200] and above; upper bounds are inclusive,
        // so 50.0 gives "acc_15_50". NaN fails every comparison and lands in "acc_200_infinite".
        if (accuracy < 0.0f) {
            return "acc_infinite_0";
        }
        if (accuracy <= 15.0f) {
            return "acc_0_15";
        }
        if (accuracy <= 50.0f) {
            return "acc_15_50";
        }
        if (accuracy <= 200.0f) {
            return "acc_50_200";
        }
        return "acc_200_infinite";
    }

    public static String getGpsStatusDistribution(int gpsStatus) {
        // Only 1 to 3 have names; every other value, 0 included, is "gps_unknow".
        switch (gpsStatus) {
            case 1:
                return "gps_good";
            case 2:
                return "gps_mid";
            case 3:
                return "gps_bad";
            default:
                return "gps_unknow";
        }
    }

    public static String getFirstDurationDistribution(long duration) {
        // Millisecond buckets with inclusive upper bounds: 3000 gives "first_duration_1_3" and
        // 3001 gives "first_duration_3_6".
        if (duration < 0) {
            return "first_duration_infinite_0";
        }
        if (duration <= 1000) {
            return "first_duration_0_1";
        }
        if (duration <= 3000) {
            return "first_duration_1_3";
        }
        if (duration <= 6000) {
            return "first_duration_3_6";
        }
        if (duration <= 10000) {
            return "first_duration_6_10";
        }
        return "first_duration_10_infinite";
    }

    public static String getReturnTimeDistribution(long timeDiff) {
        // Inclusive upper bounds in milliseconds, from 3 s up to 180 s; 60000 falls in
        // "time_diff_30_60".
        if (timeDiff < 0) {
            return "time_diff_infinite_0";
        }
        if (timeDiff <= 3000) {
            return "time_diff_0_3";
        }
        if (timeDiff <= 10000) {
            return "time_diff_3_10";
        }
        if (timeDiff <= 30000) {
            return "time_diff_10_30";
        }
        if (timeDiff <= 60000) {
            return "time_diff_30_60";
        }
        if (timeDiff <= 180000) {
            return "time_diff_60_180";
        }
        return "time_diff_180_infinite";
    }

    public static String getDriftSpeedDistribution(double speed) {
        // Below 45 there is no bucket and the empty string is returned. Lower bounds are inclusive
        // here, unlike the other distributions, so 450 gives "drift_speed_450_900_count".
        if (speed < 45) {
            return "";
        }
        if (speed < 450) {
            return "drift_speed_45_450_count";
        }
        if (speed < 900) {
            return "drift_speed_450_900_count";
        }
        if (speed < 1350) {
            return "drift_speed_900_1350_count";
        }
        if (speed < 1800) {
            return "drift_speed_1350_1800_count";
        }
        if (speed < 2700) {
            return "drift_speed_1800_2700_count";
        }
        if (speed < 3600) {
            return "drift_speed_2700_3600_count";
        }
        return "drift_speed_3600_infinite_count";
    }

    public static String getLocTypeStr(int locType) {
        // Names only codes 1 to 10; any other code, including getLocationType's -1, gives
        // "type_unknown".
        switch (locType) {
            case 1:
                return "type_gps";
            case 2:
                return "type_wifi";
            case 3:
                return "type_cell";
            case 4:
                return "type_offline";
            case 5:
                return "type_cache";
            case 6:
                return "type_fused";
            case 7:
                return "type_coarse";
            case 8:
                return "type_same";
            case 9:
                return "type_fake";
            case 10:
                return "type_beidou";
            default:
                return "type_unknown";
        }
    }

    public static String getLocSourcePrefix(int locSource) {
        // Code 2 gives "system_", while getHllLocationProvider names the same code "gps".
        switch (locSource) {
            case 0:
                return "gaode_";
            case 3:
                return "tencent_";
            case 1:
                return "baidu_";
            case 2:
                return "system_";
            case 4:
                return "google_";
            default:
                return "unknown_";
        }
    }

    public static void locationOfflineLog(String tag, String msg) {
        // Always writes to both the file-backed debug log and the offline log, unlike
        // locationDebugLog, which writes only in debug builds.
        com.wellaria.zenverex.map.common.util.MapLogger.debugAndWriteFile("loc".concat("||").concat(tag), msg);
        MapLogger.getInstance().logInfoOffline("loc", msg);
    }

    public static void locationDebugLog(String tag, String msg) {
        // Does nothing unless debug is enabled, so messages sent here are absent from release
        // logs.
        if (com.wellaria.zenverex.map.common.util.AppVersionUtil.isDebugEnabled()) {
            com.wellaria.zenverex.map.common.util.MapLogger.debugAndWriteFile("loc".concat("||").concat(tag), msg);
        }
    }

    public static boolean isMainProcess() {
        // Without an application the process cannot be identified, so the answer is false.
        Application application = AppContextHolder.getApplication();
        if (application == null) {
            return false;
        }
        boolean mainProcess = ProcessUtils.isMainProcess(application);
        if (mainProcess) {
            return true;
        }
        return false;
    }
}
