/*
 * Runs a second, sensor-only location client that the backup handler starts to probe whether GPS
 * fixes have stopped drifting. The constructor sets up repeating fixes without addresses and
 * registers the instance as its own listener. startLocation restarts the client and resets the
 * per-run counter and logging flag. Each callback counts toward a configured cap, skips invalid
 * and non-GPS fixes, converts the fix to GCJ02 and compares it with the reference manager's last
 * fix. Once a fix no longer drifts, the client stops and LocationBackupTrigger is told to switch
 * back from network.
 */
package location.manager;

import app.location2.LocationService;

import android.os.Bundle;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

public class GpsLocationManager implements IHLLLocationListener {

    public LocationService locationClient;

    /**
     * Callbacks received since the last startLocation, counted before any validity check, so
     * invalid or non-GPS fixes also use up the cap.
     */
    public int locationCount;

    /**
     * True from startLocation until the first accepted GPS fix of the run is logged, so only one
     * fix per run reaches the offline log.
     */
    public boolean backupActive;

    /**
     * Built eagerly in the static initializer, so the location client is created and configured as
     * soon as the class is first used.
     */
    public static final GpsLocationManager instance;

    public GpsLocationManager() {
        locationClient = LocationClientFactory.createClient(AppContextHolder.getApplication(), 2);
        HLLLocationClientOption option = new HLLLocationClientOption();
        // 3*1000 gives a 3000 ms interval, and setOnceLocation(false) keeps fixes coming until
        // stopLocation.
        option.setNeedAddress(false).setTimeInterval(3*1000).setLocationMode(HLLLocationClientOption.LocationMode.DEVICE_SENSORS).setOnceLocation(false);
        locationClient.setLocationOption(option);
        locationClient.addListener(this);
    }

    public void startLocation() {
        // A running client is stopped before start, so every call begins a fresh run.
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        locationClient.start();
        locationCount = 0;
        backupActive = true;
        LocationUtils.locationOfflineLog("GpsLocationManager", "GpsLocationManager startLocation");
    }

    public void stopLocation() {
        LocationUtils.locationOfflineLog("GpsLocationManager", "GpsLocationManager stopLocation");
        locationClient.stop();
    }

    @Override
    public void onLocationChanged(HLLLocation location) {
        locationCount++;
        // With a threshold of 5, the fifth callback stops the client before its fix is looked at,
        // so at most four fixes are examined per run.
        if (locationCount >= LocMdapAdapterUtils.getLocPreciseConfig().getAutoDowngradeCountThreshold()) {
            LocationUtils.locationOfflineLog("GpsLocationManager", "GpsLocationManager onLocationChanged is MaxCount!");
            stopLocation();
            return;
        }
        if (LocationUtils.checkLonLatInvalid(location)) {
            return;
        }
        // 只处理GPS定位点
        if (location.getLocType() != 1) {
            return;
        }
        // The fix is converted to GCJ02 before the drift comparison against the reference fix.
        location = LocationUtils.convertHllLocationCoordType(CoordinateType.GCJ02, location);
        if (backupActive) {
            LocationUtils.locationOfflineLog("GpsLocationManager", "GpsLocationManager onLocationChanged =" + location);
            backupActive = false;
        }
        HLLLocation referenceLocation = ReferenceLocationManager.getInstance().getLastLocation();
        // Without a reference fix there is nothing to compare with, so the client keeps running
        // until the callback cap stops it.
        if (referenceLocation == null) {
            return;
        }
        // A GPS fix that no longer drifts from the reference counts as recovery. The probe stops,
        // and sendMessage drops the switch-back request if one is already queued.
        if (!LocationUtils.isDrift(referenceLocation, location)) {
            LocationUtils.locationOfflineLog("GpsLocationManager", "GpsLocationManager gps restore normal=" + location);
            stopLocation();
            LocationBackupTrigger.sendMessage(LocationBackupTrigger.MSG_SWITCH_BACK_FROM_NETWORK);
        }
    }

    @Override
    public void onProviderStatusChange(String provider, int status, Bundle extras) {

    }

    public static GpsLocationManager getInstance() {
        return instance;
    }

    static {
        instance = new GpsLocationManager();
    }
}
