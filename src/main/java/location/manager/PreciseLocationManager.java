/*
 * Keeps one precise fix chosen from the latest GPS-slot and network-slot fixes, and hands it out
 * while it is fresh. onLocationReceived filters each fix and files it in its slot. It then either
 * picks again between the two slots through choseLocation or replaces the current fix through
 * updatePreciseLocation. Both paths pass a drift check before updateDiskCache. The single eager
 * instance reloads the last saved fix in its constructor.
 */
package location.manager;

import android.os.SystemClock;
import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.mdap.LocPreciseMdap;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocTimeConstants;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MmkvCache;

public class PreciseLocationManager {

    /**
     * Built at class initialisation, so the config is read and the disk cache is loaded then,
     * once.
     */
    public static final PreciseLocationManager INSTANCE = new PreciseLocationManager();

    /**
     * 两个定位点位接收时间的最大间隔
     */
    public final long updateIntervalMs;
    /**
     * 精准点位的有效时长，超出有效时长不做参考
     */
    public final long availableIntervalMs;

    /**
     * 精准定位点位是否存储到硬盘中
     */
    public final boolean diskEnabled;


    /**
     * 精准定位点位存储到硬盘的最小时间间隔
     */
    public final long diskIntervalMs;





    /**
     * With updateIntervalMs at 10000, a precise fix received at 0 and a new fix at 15000 differ by
     * more than the window, so the two slots are compared again. A new fix at 4000 instead goes
     * straight to updatePreciseLocation.
     */
    public void onLocationReceived(HLLLocation location) {
        if (!LocMdapAdapterUtils.getLocPreciseConfig().isAutoSwitch()) {
            return;
        }
        if (LocationUtils.checkLonLatInvalid(location)) {
            return;
        }
        if (location.getAccuracy() > LocMdapAdapterUtils.getDriftPointDetectConfig().getLocAccuracyLimit()) { //精度超出限制，不参与筛选
            return;
        }
        boolean isGps = false;
        // Types 1 and 10 fill the GPS slot and types 2 and 3 fill the network slot; any other type
        // is dropped before it can touch the precise fix.
        if (location.getLocType() == 1 || location.getLocType() == 10) {
            gpsLocation = location;
            isGps = true;
        } else if (location.getLocType() == 2 || location.getLocType() == 3) {
            networkLocation = location;
        } else {
            return;
        }
        if (preciseLocation == null || Math.abs(location.getLocReceiveTime() - preciseLocation.getLocReceiveTime()) > updateIntervalMs) {
            choseLocation(isGps);
        } else {
            updatePreciseLocation(location);
        }
    }


    /**
     * A stale fix is hidden, not cleared: it stays in preciseLocation and is still the drift
     * reference in updatePreciseLocation.
     */
    public HLLLocation getPreciseLocation() {
        if (preciseLocation == null) {
            return null;
        }
        if (System.currentTimeMillis() - preciseLocation.getLocReceiveTime() > availableIntervalMs) {
            return null;
        }
        return preciseLocation;
    }

    public volatile HLLLocation networkLocation;
    public volatile HLLLocation gpsLocation;
    public volatile HLLLocation preciseLocation;
    /**
     * Compared with SystemClock.elapsedRealtime, not wall time; starting at 0 lets the first write
     * through once uptime exceeds diskIntervalMs.
     */
    public long lastDiskWriteTime;

    public PreciseLocationManager() {
        LocPreciseMdap config = LocMdapAdapterUtils.getLocPreciseConfig();
        updateIntervalMs = config.getLocPreciseUpdateInterval() * LocTimeConstants.INTERVAL_UNIT_MS;
        availableIntervalMs = config.getLocPreciseAvailableInterval() * LocTimeConstants.INTERVAL_UNIT_MS;
        diskEnabled = config.isLocPreciseDiskEnable();
        diskIntervalMs = config.getReferenceLocDiskInterval() * LocTimeConstants.INTERVAL_UNIT_MS;
        // Must run last, because loadDiskCache reads diskEnabled and availableIntervalMs set
        // above. The fields are final, so later config changes do not reach this instance.
        loadDiskCache();
    }

    public final void choseLocation(boolean isGps) {
        // Needs both slots filled and their receive times at most updateIntervalMs apart;
        // otherwise the precise fix stays as it was.
        if (this.networkLocation == null || this.gpsLocation == null) {
            return;
        }
        long absLocReceiveTime = Math.abs(networkLocation.getLocReceiveTime() - gpsLocation.getLocReceiveTime());
        if (absLocReceiveTime > updateIntervalMs) {
            return;
        }
        if (LocationUtils.isDrift(networkLocation,gpsLocation)) { //疑似发生漂移，本次更新忽略
            return;
        }
        // The slot of the type that just arrived wins once the pair agrees.
        preciseLocation = isGps ?  gpsLocation : networkLocation;

        updateDiskCache();
    }

    public final void updatePreciseLocation(HLLLocation aLocation) {
        if (LocationUtils.isDrift(preciseLocation,aLocation)) { //疑似发生漂移，本次更新忽略
            return;
        }
        preciseLocation = aLocation;
        updateDiskCache();
    }


    public final void updateDiskCache() {
        if (!diskEnabled) {
            return;
        }
        long la = SystemClock.elapsedRealtime();
        // Throttled writes are dropped, not queued; a skipped fix reaches disk only if a later
        // update passes the interval.
        if (la - lastDiskWriteTime < diskIntervalMs) {
            return;
        }
        // The timestamp is taken before serialising, so a failed write also uses up the interval.
        lastDiskWriteTime = la;
        try {
            String json = GsonUtils2.toJson2(preciseLocation);
            MmkvCache.putString("precise_loc_cache_key", json);
            LocationUtils.locationOfflineLog("PreciseLocationManager", "PreciseLocationManager updateDiskCache success=" + json);
        }catch (Exception e) {
            LocationUtils.locationOfflineLog("PreciseLocationManager", "PreciseLocationManager updateDiskCache error=" +  e.getMessage());
        }
    }

    public final void loadDiskCache() {
        if (!diskEnabled) {
            return;
        }
        try {
            String cache = MmkvCache.getStringOr("precise_loc_cache_key", "");
            if (TextUtils.isEmpty(cache)) {
                return;
            }
            HLLLocation cacheLocation = GsonUtils2.fromJson3(cache, HLLLocation.class);
            if (LocationUtils.checkLonLatInvalid(cacheLocation)) {
                return;
            }
            HLLLocation memoryLocation = preciseLocation;
            // An expired cached fix is ignored but left on disk. A fresh one is installed only
            // while no fix is held in memory.
            if (System.currentTimeMillis() - cacheLocation.getLocReceiveTime() > availableIntervalMs) {
                // 磁盘缓存已过期，不予参考
                return;
            }
            if (memoryLocation == null) {
                preciseLocation = cacheLocation;
                LocationUtils.locationOfflineLog("PreciseLocationManager", "PreciseLocationManager loadDiskCache success="+cacheLocation);
            }
        }catch (Exception e) {
            LocationUtils.locationOfflineLog("PreciseLocationManager", "PreciseLocationManager loadDiskCache error=" + e.getMessage());
        }
    }

    public static PreciseLocationManager getInstance() {
        return INSTANCE;
    }
}
