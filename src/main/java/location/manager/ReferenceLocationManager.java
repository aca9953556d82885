/*
 * Runs a battery-saving location client on demand to obtain a network fix, which becomes the
 * reference location and also feeds PreciseLocationManager. startLocation starts the client at
 * most once per START_INTERVAL_MS. onLocationChanged stops it on the first valid network fix and
 * passes that fix to handleLocation. handleLocation converts the fix to GCJ02, records its city
 * and saves it to disk at most once per diskIntervalMs. getLastLocation and getCity read the
 * in-memory values first and fall back to the disk copies.
 */
package location.manager;

import app.location2.LocationService;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocTimeConstants;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wellaria.zenverex.map.common.util.StringUtils2;

/**
 * 参考点位管理
 */
public class ReferenceLocationManager implements IHLLLocationListener {

    /**
     * Eager singleton: loading the class creates and configures the location client, without
     * starting it.
     */
    public static final ReferenceLocationManager INSTANCE = new ReferenceLocationManager();

    public final LocationService locationClient;
    public long lastStartTime = 0;
    /**
     * 参考定位点位存储到硬盘的最小时间间隔
     */
    public final long diskIntervalMs;

    public volatile HLLLocation referenceLocation; //参考定位点位
    public volatile long lastSaveTime = 0;
    /**
     * 参考定位点位的有效时长
     */
    public final long updateIntervalMs;

    public volatile String cachedCity;


    public ReferenceLocationManager() {
        // Type 2 is not a listed case in LocationClientFactory, so this always gets the default
        // SysLocationDelegate.
        locationClient = LocationClientFactory.createClient(AppContextHolder.getApplication(), 2);
        locationClient.addListener(this);
        HLLLocationClientOption option = new HLLLocationClientOption();
        option.setOnceLocation(false); //连续定位
        option.setNeedAddress(true);
        option.setLocationMode(HLLLocationClientOption.LocationMode.BATTERY_SAVING); //省电模式
        locationClient.setLocationOption(option);
        diskIntervalMs = LocMdapAdapterUtils.getLocPreciseConfig().getReferenceLocDiskInterval() * LocTimeConstants.INTERVAL_UNIT_MS;
        updateIntervalMs = LocMdapAdapterUtils.getLocPreciseConfig().getReferenceLocUpdateInterval() * LocTimeConstants.INTERVAL_UNIT_MS;
    }

    @Override
    public void onLocationChanged(HLLLocation location) {
        if (LocationUtils.checkLonLatInvalid(location)) {
            return;
        }
        if (location.getLocType() != 2 && location.getLocType() != 3) { //仅处理网络定位结果
            return;
        }
        LocationUtils.locationOfflineLog("ReferenceLocationManager", "ReferenceLocationManager onLocationChanged=" + location);
        // Stopping on the first accepted fix makes each startLocation yield a single network fix,
        // despite the continuous option set in the constructor.
        stopLocation();
        handleLocation(location);
        // Runs after handleLocation, so PreciseLocationManager receives the GCJ02-converted
        // reference fix rather than the raw one.
        PreciseLocationManager.getInstance().onLocationReceived(referenceLocation);
    }

    @Override
    public void onProviderStatusChange(String provider, int status, Bundle extras) {
    }

    /**
     * 处理网络定位回调
     *
     * @param location 网络回调定位信息
     */
    public void handleLocation(HLLLocation location) {
        if (LocationUtils.checkLonLatInvalid(location)) {
            return;
        }
        referenceLocation = LocationUtils.convertHllLocationCoordType(CoordinateType.GCJ02, location);
        // The city comes from the raw fix. An empty city keeps the previous value in memory and on
        // disk.
        String aCity = location.getCity(); //记录城市信息
        if (!TextUtils.isEmpty(aCity)) {
            cachedCity = aCity;
            MmkvCache.putString("reference_loc_cache_city", aCity);
        }
        // lastSaveTime starts at 0, so the first fix is saved once uptime passes diskIntervalMs;
        // fixes inside the interval update memory only.
        if (SystemClock.elapsedRealtime() - lastSaveTime >= diskIntervalMs) { //超过磁盘存储间隔，允许持久化磁盘
            lastSaveTime = SystemClock.elapsedRealtime();
            try {
                String strReferenceLocation = GsonUtils2.toJson2(referenceLocation);
                MmkvCache.putString("reference_loc_cache_key", strReferenceLocation);
                LocationUtils.locationOfflineLog("ReferenceLocationManager", "ReferenceLocationManager netLocationUpdate location = " + referenceLocation);
            }catch (Exception e) {
                LocationUtils.locationOfflineLog("ReferenceLocationManager", "ReferenceLocationManager netLocationUpdate err = " + e.getMessage());
            }
        }
    }


    /**
     * Returns the memory value, else the disk value. When both are empty it reports the gap and
     * returns whatever cachedCity holds, which may be null or empty.
     */
    public String getCity() {
        if (!TextUtils.isEmpty(cachedCity)) {
            return cachedCity;
        }
        String strCachedCity = MmkvCache.getStringOr("reference_loc_cache_city", "");
        if (!TextUtils.isEmpty(strCachedCity)) {
            cachedCity = strCachedCity;
        } else {
            LocMonitorReport.referenceLocationCityIsEmpty();
        }
        return cachedCity;
    }


    public void stopLocation() {
        LocationUtils.locationOfflineLog("ReferenceLocationManager", "ReferenceLocationManager stopLocation");
        locationClient.stop();
    }


    /**
     * The disk copy is read only while nothing is in memory, and once loaded it stays there even
     * if stale, so later calls skip the disk. A parse error is logged and ends in null. A fix is
     * returned only when its wall-clock receive time is younger than updateIntervalMs.
     */
    public HLLLocation getLastLocation() {
        if (referenceLocation == null) {
            String json = MmkvCache.getStringOr("reference_loc_cache_key", "");
            if (!StringUtils2.isEmpty(json)) {
                try {
                    HLLLocation location = GsonUtils2.fromJson3(json, HLLLocation.class);
                    if (!LocationUtils.checkLonLatInvalid(location)) {
                        referenceLocation = location;
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    LocationUtils.locationOfflineLog("ReferenceLocationManager", "ReferenceLocationManager getLastLocation error=" + e.getMessage());
                }
            }

        }
        if (referenceLocation == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - referenceLocation.getLocReceiveTime();
        if (diff < updateIntervalMs) {
            return referenceLocation;
        }
        return null;
    }


    /**
     * 开始定位
     */
    public void startLocation() {
        long la = SystemClock.elapsedRealtime();
        // Calls within START_INTERVAL_MS of the last accepted start are ignored. lastStartTime
        // starts at 0, so the first call passes once uptime exceeds that interval.
        if (la - lastStartTime < LocTimeConstants.START_INTERVAL_MS) {
            return;
        }
        LocationUtils.locationOfflineLog("ReferenceLocationManager", "ReferenceLocationManager startLocation");
        lastStartTime = la;
        // A running client is stopped first, so start below is always issued on a stopped client.
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        locationClient.start();

    }


    public static ReferenceLocationManager getInstance() {
        return INSTANCE;
    }

}
