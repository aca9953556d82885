/*
 * Decides when positioning should fall back from GPS to Beidou or network location, or to a stored
 * precise config, and routes each switch through a Handler on the main looper. handleLocation
 * filters incoming fixes and, on a ThreadUtil worker, feeds the precise and reference managers
 * before running the manual-downgrade check and then the speed-abnormal check. These checks share
 * static volatile flags and a time-windowed drift list. They post message codes whose handlers
 * swap PreciseController's config, re-run the GPS probe on a timer and later restore GPS.
 * autoDowngraded and hasHandledEmergency are only ever set to true in this class.
 */
package location.manager;

import locate.hll.PreciseController;

import apiconfig.ApiConfig;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.bean.HllLocPreciseConfig;
import com.wellaria.zenverex.location.controller.HllLocTimer;
import com.wellaria.zenverex.location.mdap.LocPreciseMdap;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocTimeConstants;
import com.wellaria.zenverex.location.utils.ThreadUtil;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wellaria.zenverex.map.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class LocationBackupTrigger {


    private static final int MSG_DELAYED_RESTART_GPS_LISTENER = 1001;

    private static final int MSG_MANUALLY_DISK_PRECISE = 1003;

    private static final int MSG_EMERGENCY_DISK_PRECISE = 1006;

    private static final int MSG_RETURN_DELAYED_LISTENER = 1000;
    private static final int MSG_RETURN_GPS_LISTENER = 1004;

    // 精准降级到网络定位
    private static final int MSG_DOWNGRADE_TO_NETWORK = 1002;
    // 从网络切换回来使用GPS
    static final int MSG_SWITCH_BACK_FROM_NETWORK = 1005;


    /**
     * Checks run on a worker thread while every switch runs on the main looper, which is why the
     * shared flags are volatile.
     */
    public static final Handler handler;

    /**
     * Set once handleAutoDowngrade reaches a decision: a fid match, a fence match, or any
     * non-empty city. After that, checkManualDowngrade stops re-evaluating.
     */
    public static volatile boolean autoDowngraded = false;

    /**
     * True when a backup reason matched. It also makes checkSpeedAbnormal return at once.
     */
    public static volatile boolean isBackupActive = false;

    /**
     * Makes the emergency messages in checkManualDowngrade post at most once after autoDowngraded
     * becomes true.
     */
    public static volatile boolean hasHandledEmergency = false;

    // 0:未检查 1:已检查fid名单 2:已解析错误定位类型 3:已检查围栏
    public static volatile int bdGpsOptimizationCheckState = 0;

    /**
     * Filled only when the check state moves from 1 to 2, so the configured list is parsed once.
     */
    public static final ArrayList<Integer> errorLocTypes = new ArrayList<>();

    /**
     * Kept in arrival order by appending, which updateDriftList relies on when it trims old
     * entries from the front.
     */
    public static List<HLLLocation> driftLocationList = new ArrayList<>();


    /**
     * Drops the request when a message with the same code is already queued, so repeated triggers
     * from consecutive fixes collapse into one pending switch.
     */
    public static void sendMessage(int msg) {
        if (handler.hasMessages(msg)) {
            return;
        }
        handler.sendEmptyMessage(msg);
    }

    /**
     * An already queued message keeps its original delay; the new delay is ignored, not
     * rescheduled.
     */
    public static void sendDelayedMessage(int msg, long delay) {
        if (handler.hasMessages(msg)) {
            return;
        }
        handler.sendEmptyMessageDelayed(msg, delay);
    }

    public static void scheduleMessage(int msg, long delay) {
        sendDelayedMessage(msg, delay);
    }

    public static void cancelMessage(int msg) {
        handler.removeMessages(msg);
    }

    public static boolean isNetworkLocation(HLLLocation location) {
        return location.getLocType() == 2
                || location.getLocType() == 3;
    }

    /**
     * Only valid fixes with source 3 reach the worker, and only while auto or manual switching is
     * enabled.
     */
    public static void handleLocation(final HLLLocation location, final boolean isNetSource) {
        if (LocationUtils.checkLonLatInvalid(location)) {
            return;
        }
        if (location.getLocSource() != 3) {
            return;
        }
        final LocPreciseMdap config = LocMdapAdapterUtils.getLocPreciseConfig();
        if (!config.isAutoSwitch() && !config.isManuallySwitch()) {
            return;
        }
        ThreadUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Mocked fixes are ignored unless the config allows mock startup.
                if (MockLocationHelper.isMock() && !config.isMockStartup()) {
                    return;
                }
                PreciseLocationManager.getInstance().onLocationReceived(location);
                boolean isNetworkLocation;
                // Network fixes update the reference manager. Any other fix instead records
                // network availability against the last reference fix.
                if (isNetworkLocationSafe(location)) {
                    ReferenceLocationManager.getInstance().handleLocation(location);
                    isNetworkLocation = true;
                } else {
                    LocMonitorReport.cumulativeNetLocationAvailableRate(ReferenceLocationManager.getInstance().getLastLocation());
                    isNetworkLocation = false;
                }
                // The manual check runs first, so isBackupActive set there already blocks the
                // speed check for the same fix.
                triggerManualDowngrade(config, location);
                triggerSpeedAbnormalCheck(isNetworkLocation, config, location, isNetSource);
            }
        });
    }

    public static void triggerManualDowngrade(LocPreciseMdap config, HLLLocation location) {
        checkManualDowngrade(config, location);
    }

    public static void triggerSpeedAbnormalCheck(boolean isNetworkLocation, LocPreciseMdap config, HLLLocation location, boolean isNetSource) {
        checkSpeedAbnormal(isNetworkLocation, config, location, isNetSource);
    }


    /**
     * Works as a staged check driven by bdGpsOptimizationCheckState: 0 tests the fid list, 1
     * parses error types, 2 tests fences, and the city test runs on every call. The state advances
     * even without a match, so each stage runs once. For example, no fid match moves the state
     * from 0 to 1 and then to 2; if no reference fix exists, the call returns, and the next call
     * starts at the fence test.
     */
    public static void handleAutoDowngrade(LocPreciseMdap config , HLLLocation initLoc) {
        boolean needBackup = false;

        if (bdGpsOptimizationCheckState == 0) {
            needBackup = isInFidList(config);
            bdGpsOptimizationCheckState = 1;
        }
        if(needBackup){
            isBackupActive = true;
            autoDowngraded = true;
            reportManualBackup(1);
            return;
        }
        if (bdGpsOptimizationCheckState == 1) {
            parseErrorLocTypes(config);
            bdGpsOptimizationCheckState = 2;
        }
        HLLLocation referenceLocation = initLoc;

        // If the error list names neither type 2 nor 3, the reference manager's last fix is used,
        // and a missing one queues a restart of that manager. Otherwise the incoming fix is the
        // reference unless its own type is listed. With the list "2" and an incoming type-2 fix,
        // there is no reference and the call ends.
        if (!errorLocTypes.contains(2) && !errorLocTypes.contains(3)) {
            referenceLocation = ReferenceLocationManager.getInstance().getLastLocation();
            if (referenceLocation == null) {
                sendMessage(MSG_RETURN_DELAYED_LISTENER);
                return;
            }
        } else if (errorLocTypes.contains(initLoc.getLocType())) {
            referenceLocation = null;
        }

        if (referenceLocation == null) {
            return;
        }

        // The fence is tested only once, against whichever reference reached this point first.
        if (bdGpsOptimizationCheckState == 2) {
            needBackup = isInFence(config, referenceLocation);
            bdGpsOptimizationCheckState = 3;
        }
        if(needBackup){
            isBackupActive = true;
            autoDowngraded = true;
            reportManualBackup(3);
            return;
        }

        // An empty city leaves autoDowngraded false, so the next fix retries. A non-empty city
        // that is not listed still sets autoDowngraded, which ends evaluation without a backup.
        String cityName = ReferenceLocationManager.getInstance().getCity();
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        LocationUtils.locationOfflineLog("LocationBackupTrigger", "handleManuallyDowngrade referenceLocation:" + GsonUtils2.toJson2(referenceLocation) + ",locationCity:" + cityName);
        if (isInCityNames(config)) {
            isBackupActive = true;
            autoDowngraded = true;
            reportManualBackup(2);
        } else {
            autoDowngraded = true;

        }
    }

    /**
     * Matches the fid case-insensitively against comma-separated entries, skipping empty ones. For
     * example, "A,,b" with fid "B" returns true.
     */
    public static boolean isInFidList(LocPreciseMdap config) {
        String driverFidList = config.getDriverFidList();
        String fid = ApiConfig.getInstance().getFid();
        boolean isDriverInFidList = false;
        if (!TextUtils.isEmpty(driverFidList)) {
            String[] split = driverFidList.split(",");
            for (String driverFid : split) {
                if (TextUtils.isEmpty(driverFid)) {
                    continue;
                }
                if(StringUtils2.equalsIgnoreCase(fid, driverFid)){
                    isDriverInFidList = true;
                    break;
                }
            }
        }
        return isDriverInFidList;
    }

    /**
     * The window is the configured time threshold times TIME_UNIT_MILLIS. Leading entries older
     * than the window, measured from the new fix's receive time, are dropped, stopping at the
     * first entry still inside it. With a 10000 ms window, entries at 0, 5000 and 12000, and a new
     * fix at 14000, only the first is dropped. The new fix is then appended.
     */
    public static void updateDriftList(LocPreciseMdap config,HLLLocation location){
        long maxDiff = config.getAutoDowngradeTimeThreshold() * LocTimeConstants.TIME_UNIT_MILLIS;
        long endTime = location.getLocReceiveTime();
        try{
            int removeCount = 0;
            for (HLLLocation hllLocation : driftLocationList) {
                long startTime = hllLocation.getLocReceiveTime();
                if (endTime - startTime > maxDiff) {
                    removeCount++;
                }else {
                    break;
                }
            }
            if(removeCount > 0){
                if(removeCount == driftLocationList.size()){
                    driftLocationList.clear();
                }else {
                  // subList is only a view of the old list, so it is copied into a new ArrayList
                  // before replacing the field.
                  List<HLLLocation> endLocations = driftLocationList.subList(removeCount, driftLocationList.size());
                  driftLocationList = new ArrayList<>(endLocations);
                }
            }
        }catch (Exception e){
            // On an exception the list is left untrimmed, but the new fix is still appended.
            LocationUtils.locationOfflineLog("LocationBackupTrigger", "updateDriftList=" + e.getMessage());
        }
        driftLocationList.add(location);
    }

    /**
     * Needs both the manual and the emergency switch. Once autoDowngraded is true, it acts a
     * single time. An active backup with a controller that is not type two applies the precise
     * config. No backup with a type-two controller clears it. Any other combination only sets
     * hasHandledEmergency.
     */
    public static void checkManualDowngrade(LocPreciseMdap config , HLLLocation initLoc) {
        if (!config.isManuallySwitch() || !config.isEmergencySwitch()) {
            return;
        }
        if (!autoDowngraded) {
            handleAutoDowngrade(config, initLoc);
        }
        if (autoDowngraded && !hasHandledEmergency) {
            hasHandledEmergency = true;
            if(isBackupActive && !PreciseController.getInstance().isControllerTypeTwo()){
                sendMessage(MSG_MANUALLY_DISK_PRECISE);
            }
            if(!isBackupActive && PreciseController.getInstance().isControllerTypeTwo()){
                LocMonitorReport.manuallyBackupPV(4);
                sendMessage(MSG_EMERGENCY_DISK_PRECISE);
            }
        }
    }


    public static boolean isNetworkLocationSafe(HLLLocation location) {
        return isNetworkLocation(location);
    }




    public static void checkSpeedAbnormal(boolean isNetworkLocation, LocPreciseMdap config , final HLLLocation initLoc, boolean isNetSource) {
        PreciseController controller = PreciseController.getInstance();
        if(!config.isAutoSwitch() || isNetworkLocation || isBackupActive || controller.isControllerTypeTwo()){
            return;
        }
        // While the timer runs under controller type one, this keeps a delayed GPS probe queued.
        if(HllLocTimer.isTimerRunning() && controller.isControllerTypeOne()) {
            sendDelayedMessage(MSG_RETURN_GPS_LISTENER, LocMdapAdapterUtils.getLocPreciseConfig().getAutoRestartTime()*LocTimeConstants.TIME_UNIT_MILLIS);
        }
        HLLLocation referenceLocation = ReferenceLocationManager.getInstance().getLastLocation();
        if (referenceLocation == null) {
            sendMessage(MSG_RETURN_DELAYED_LISTENER);
            return;
        }

        int locType = initLoc.getLocType();
        boolean isGpsLoc = locType == 1;
        boolean isBdGpsLoc = initLoc.getLocType() == 10;

        // 不是GPS&北斗的定位点
        if (!(isGpsLoc || isBdGpsLoc)) {
            return;
        }

        // mock启动时的GPS点按北斗点处理
        if (MockLocationHelper.isMock() && config.isMockStartup() && isGpsLoc && controller.isHighAccuracyGnss()) {
            isGpsLoc = false;
        }

        // After the mock adjustment, controller type one ignores plain GPS fixes and reacts only
        // to Beidou-treated ones.
        if (controller.isControllerTypeOne() && isGpsLoc) {
            return;
        }

        // 记录GPS和北斗的定位回调次数
        LocMonitorReport.addLocGNSSCallbackCount(isGpsLoc ? "gps" : "beidou");

        // 若参考点与当前定位点的距离未达到缓冲区的范围，不做任何处理
        if (!LocationUtils.isDriftWithDistanceBuffer(referenceLocation, initLoc)) {
            return;
        }

        LocationUtils.locationOfflineLog("LocationBackupTrigger", "SpeedAbnormal referenceLocation=" + referenceLocation + ",curLocation=" + initLoc);
        LocMonitorReport.addLocGNSSAbnormalCount(isGpsLoc ? "gps" : "beidou");

        // 漂移点次数未达到阈值，不做处理
        updateDriftList(config, initLoc);
        if (driftLocationList.size() < config.getAutoDowngradeCountThreshold()) {
            return;
        }
        // With a threshold of 3, the third drifting fix inside the time window triggers a
        // downgrade. Clearing the list means the next trigger needs a fresh count.
        driftLocationList.clear();

        // GPS点漂移次数达到阈值，判断是否切换到北斗
        if (isGpsLoc) {
            handleBeidouDowngrade(config, controller);
            return;
        }

        // 北斗点达到缓冲要求，判断是否需要切换到网络定位
        HLLLocation preciseLocation = PreciseLocationManager.getInstance().getPreciseLocation();
        // A network downgrade needs a precise fix that does not drift from the reference. A
        // missing or drifting precise fix is recorded as unchecked instead.
        boolean needRecordUnCheck = preciseLocation == null;
        if(!needRecordUnCheck){
            needRecordUnCheck = LocationUtils.isDrift(preciseLocation, referenceLocation);
            if(!needRecordUnCheck){
                handleNetDowngrade(config, controller);
            }
        }
        LocMonitorReport.cumulativePreciseLocationAvailableRate(preciseLocation, needRecordUnCheck);
    }

    /**
     * The support rate is recorded every time. The Beidou switch is queued only when it is
     * enabled, the controller is not already in high-accuracy GNSS, and the error code is not
     * negative.
     */
    public static void handleBeidouDowngrade(LocPreciseMdap config, PreciseController controller) {
        int errorCode = MockLocationHelper.getErrorCode();
        LocMonitorReport.cumulativeBeidouSuportRate(errorCode);
        if (config.isAutoDowngradeBdLoc() && !controller.isHighAccuracyGnss() && errorCode >= 0) {
            sendMessage(MSG_DELAYED_RESTART_GPS_LISTENER);
        }
    }

    public static void handleNetDowngrade(LocPreciseMdap config, PreciseController controller) {
        // Battery saving mode blocks the network downgrade.
        if (config.isAutoDowngradeNetLoc() && !controller.isBatterySavingMode()) {
            sendMessage(MSG_DOWNGRADE_TO_NETWORK);
        }
    }

    /**
     * Uses a substring test: an entry matches when it contains the current city. For example, the
     * entry "NorthCity" matches the city "North". The caller has already rejected an empty city.
     */
    public static boolean isInCityNames(LocPreciseMdap config) {
        String cityName = ReferenceLocationManager.getInstance().getCity();
        String cityNames = config.getCityNames();
        boolean isDriverInFidList = false;
        if (!TextUtils.isEmpty(cityNames)) {
            String[] split = cityNames.split(",");
            for (String name : split) {
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                if (name.contains(cityName)) {
                    isDriverInFidList = true;
                    break;
                }
            }
        }
        return isDriverInFidList;
    }


    /**
     * Fences are separated by '=', points by ';', and the two values inside a point by ','. They
     * are passed to LatLng in reverse order. Fences with fewer than 4 valid points are skipped.
     * Any parse error ends the whole scan and returns false.
     */
    public static boolean isInFence(LocPreciseMdap config,HLLLocation preciseLocation){
        String fences = config.getFences();
        if (!TextUtils.isEmpty(fences)) {
            try {
                String[] split = fences.split("=");
                for (String fe : split) {
                    if (TextUtils.isEmpty(fe)) {
                        continue;
                    }
                    ArrayList<LatLng> latLngList = new ArrayList<>();
                    String[] points = fe.split(";");
                    for (String point : points) {
                        if (TextUtils.isEmpty(point)) {
                            continue;
                        }
                        String[] strings = point.split(",");
                        if (strings.length == 2 && !TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
                            latLngList.add(new LatLng(Double.parseDouble(strings[1]), Double.parseDouble(strings[0])));
                        }
                    }
                    if (latLngList.size() < 4) {
                        continue;
                    }

                    if(LocationUtils.isCoordinateInFence(latLngList, preciseLocation)){
                        return true;
                    }
                }
            }catch (Exception e){
                LocationUtils.locationOfflineLog("LocationBackupTrigger", "fences解析异常");
            }
        }
        return false;
    }

    public static void reportManualBackup(int reason) {
        // Reports the reason only when the controller is not type two.
        if (!PreciseController.getInstance().isControllerTypeTwo()) {
            LocMonitorReport.manuallyBackupPV(reason);
        }
    }

    /**
     * A non-numeric entry throws and stops parsing, but entries added before it stay. For example,
     * "2,x,3" keeps only 2.
     */
    public static void parseErrorLocTypes(LocPreciseMdap config) {
        String errorLocTypeList = config.getErrorLocTypeList();
        try{
            if (!TextUtils.isEmpty(errorLocTypeList)) {
                String[] split = errorLocTypeList.split(",");
                for (String errorLocType : split) {
                    if (TextUtils.isEmpty(errorLocType)) {
                        continue;
                    }
                    errorLocTypes.add(Integer.valueOf(errorLocType));
                }
            }
        }catch (Exception e){
            LocationUtils.locationOfflineLog("LocationBackupTrigger", "errorLocTypeList解析异常=" + e.getMessage());
        }
    }

    public static void removeMessage(int msgWhat) {
        cancelMessage(msgWhat);
    }




    static {
        handler = new Handler(Looper.getMainLooper()) {

            // Set when a temporary downgrade config is applied and read at switch-back to report
            // the elapsed milliseconds. If a switch-back comes before any downgrade, it is still
            // 0, so the elapsed time counts from boot.
            public long startTime;

            @Override
            public void handleMessage(Message msg) {
                // MSG_RETURN_DELAYED_LISTENER is not logged because it can be posted for every fix
                // that arrives without a reference.
                if (msg.what != MSG_RETURN_DELAYED_LISTENER) {
                    LocationUtils.locationOfflineLog("LocationBackupTrigger", "LocationBackupTrigger handleMessage:" + msg.what);
                }
                switch (msg.what) {
                    case MSG_RETURN_DELAYED_LISTENER:
                        ReferenceLocationManager.getInstance().startLocation();
                        break;
                    case MSG_RETURN_GPS_LISTENER:
                        // The message is already off the queue while it is being handled, so
                        // sendDelayedMessage can re-queue it. This repeats the GPS probe every
                        // autoRestartTime for as long as the timer runs.
                        if(HllLocTimer.isTimerRunning()){
                            GpsLocationManager.getInstance().startLocation();
                            sendDelayedMessage(MSG_RETURN_GPS_LISTENER, LocMdapAdapterUtils.getLocPreciseConfig().getAutoRestartTime()*LocTimeConstants.TIME_UNIT_MILLIS);
                        }
                        break;
                    case MSG_DOWNGRADE_TO_NETWORK:
                        startTime = SystemClock.elapsedRealtime();
                        // Applies a temporary battery-saving config, then schedules the GPS probe
                        // that can later trigger the switch-back.
                        HllLocPreciseConfig netTempPreciseConfig = new HllLocPreciseConfig(1, 3, HLLLocationClientOption.LocationMode.BATTERY_SAVING.getValue(), 0);
                        PreciseController.getInstance().setPreciseConfig(netTempPreciseConfig);
                        sendDelayedMessage(MSG_RETURN_GPS_LISTENER,LocMdapAdapterUtils.getLocPreciseConfig().getAutoRestartTime()*LocTimeConstants.TIME_UNIT_MILLIS);
                        MockLocationHelper.setMockEnabled(true);
                        break;

                    case MSG_SWITCH_BACK_FROM_NETWORK:
                        // Stops the probe loop before clearing the temporary config, so no further
                        // GPS restarts follow the switch-back.
                        removeMessage(MSG_RETURN_GPS_LISTENER);
                        PreciseController.getInstance().setPreciseConfig(null);
                        LocMonitorReport.reportAutoDowngradeResumeGPS(SystemClock.elapsedRealtime() - startTime);
                        break;
                    case MSG_DELAYED_RESTART_GPS_LISTENER:
                        startTime = SystemClock.elapsedRealtime();
                        // Applies a temporary high-accuracy config with the configured downgrade
                        // GNSS source, then schedules the same GPS probe as the network downgrade.
                        HllLocPreciseConfig beidouTempPreciseConfig = new HllLocPreciseConfig(1, 3, HLLLocationClientOption.LocationMode.HIGH_ACCURACY.getValue(), LocMdapAdapterUtils.getLocPreciseConfig().getAutoDowngradeGnssSource());
                        PreciseController.getInstance().setPreciseConfig(beidouTempPreciseConfig);
                        sendDelayedMessage(MSG_RETURN_GPS_LISTENER,LocMdapAdapterUtils.getLocPreciseConfig().getAutoRestartTime()*LocTimeConstants.TIME_UNIT_MILLIS);
                        MockLocationHelper.setMockEnabled(true);
                        break;
                    case MSG_MANUALLY_DISK_PRECISE:
                        LocPreciseMdap config = LocMdapAdapterUtils.getLocPreciseConfig();
                        // Builds the config from the remote precise settings, stores it as JSON
                        // under MANUALLY_DISK_PRECISE_KEY and stops any pending GPS probe.
                        HllLocPreciseConfig preciseConfig = new HllLocPreciseConfig(2, config.getLocSource(), config.getLocMode(), config.getGnssSource());
                        PreciseController.getInstance().setPreciseConfig(preciseConfig);
                        MmkvCache.putString("MANUALLY_DISK_PRECISE_KEY", GsonUtils2.toJson2(preciseConfig));
                        removeMessage(MSG_RETURN_GPS_LISTENER);
                        break;
                    case MSG_EMERGENCY_DISK_PRECISE:
                        // Clears both the active precise config and the stored disk config.
                        PreciseController.getInstance().setPreciseConfig(null);
                        PreciseController.updateDiskPreciseConfig("");
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
