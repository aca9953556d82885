/*
 * Classifies each incoming location fix as drift or abnormal and keeps counts until a periodic
 * report. submitLocation, submitReport and submitReset hand their work to ThreadUtil's executor.
 * There, processLocation compares each fix with the previous fix from the same source, by accuracy
 * and by implied speed. reportDriftStats builds one event from the counters and the per-bucket
 * drift-speed tally, decides whether the drift rate reaches the alarm threshold, and then zeroes
 * the counters. Nothing runs unless the detection config loaded and its switch is 1.
 */
package location.drift;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.detect.HllDriftPointDetectConfig;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.ThreadUtil;

import java.util.HashMap;
import java.util.Hashtable;

public class DriftDetectManager {

    /**
     * Holds the previous accepted fix for each location source and is shared by every instance.
     * Counter resets leave it intact, so the first fix after a report is still compared with the
     * last one before it.
     */
    public static final Hashtable<Integer, HLLLocation> lastLocations = new Hashtable<>();

    /**
     * Maps a drift-speed bucket name to the number of fast hops in that bucket since the last
     * reset. The keys come from LocationUtils.getDriftSpeedDistribution.
     */
    public static final Hashtable<String, Long> driftSpeedCounts = new Hashtable<>();

    /**
     * Counts valid fixes since the last reset; zero makes the next report skip.
     */
    public long totalPointCount = 0;

    /**
     * Each fix lands in at most one of these three: accuracy only, speed only, or both. Their sum
     * therefore never exceeds totalPointCount.
     */
    public long accuracyDriftCount = 0;
    public long intervalDriftCount = 0;
    public long accuracyIntervalDriftCount = 0;

    /**
     * These use the separate abnormal precision and speed thresholds. A fix above both lands only
     * in abnormalPrecisionSpeedCount and not in the two single counts.
     */
    public long abnormalPrecisionCount = 0;
    public long abnormalSpeedCount = 0;
    public long abnormalPrecisionSpeedCount = 0;
    public long allAccNormalAbnormalSpeedCount = 0;

    /**
     * Stays null when loading failed, which keeps isDetectEnabled false.
     */
    public HllDriftPointDetectConfig config;

    public static final DriftDetectManager INSTANCE = new DriftDetectManager();

    public DriftDetectManager() {
        try {
            // If this throws, config stays null and every submit call does nothing for the life of
            // this instance.
            config = LocMdapAdapterUtils.getDriftPointDetectConfig();
        } catch (Exception e) {
            e.printStackTrace();
            LocationUtils.locationOfflineLog("HllDriftDetectManager", "SingleThreadPool or Config load error");
        }
    }


    public static DriftDetectManager getInstance() {
        return INSTANCE;
    }


    public void submitLocation(HLLLocation location) {
        if (!isDetectEnabled()) return;
        ThreadUtil.getInstance().execute(() -> processLocation(location));
    }

    public void submitReport() {
        if (!isDetectEnabled()) return;
        ThreadUtil.getInstance().execute(this::reportDriftStats);
    }

    public void submitReset() {
        if (!isDetectEnabled()) return;
        ThreadUtil.getInstance().execute(this::resetCounters);
    }

    /**
     * Only a switch value of exactly 1 enables detection. processLocation and reportDriftStats
     * rely on this check for a non-null config.
     */
    public final boolean isDetectEnabled() {
        return config != null && config.getDriftPointDetectSwitch() == 1;
    }

    private void processLocation(HLLLocation location) {
        // Fixes with invalid coordinates are dropped before counting, so they neither add to the
        // total nor replace the previous fix.
        if (LocationUtils.checkLonLatInvalid(location)) {
            return;
        }

        totalPointCount++;
        HLLLocation lastLocation = lastLocations.get(location.getLocSource());
        int locAccuracyLimit = config.getLocAccuracyLimit();

        // The first fix from a source has nothing to measure speed against, so only the accuracy
        // checks apply before it is stored.
        if (lastLocation == null) {
            if (location.getAccuracy() > locAccuracyLimit) {
                accuracyDriftCount++;
            }
            if (location.getAccuracy() > config.getDriftPointAbnormalPrecision()) {
                abnormalPrecisionCount++;
            }
            lastLocations.put(location.getLocSource(), location);
            return;
        }

        double speed = calculateSpeed(lastLocation, location);

        // Above driftPointSpeed the hop is tallied in the speed buckets. It counts as interval
        // drift, or as accuracy-interval drift when accuracy is also over the limit. Below that
        // speed, only poor accuracy counts, as accuracy drift.
        if (speed > config.getDriftPointSpeed()) {
            recordDriftSpeed(speed);
            if (location.getAccuracy() > locAccuracyLimit) {
                accuracyIntervalDriftCount++;
            } else {
                intervalDriftCount++;
            }
        } else if (location.getAccuracy() > locAccuracyLimit) {
            accuracyDriftCount++;
        }

        // Example: precision limit 100 and speed limit 50. A fix with accuracy 150 at 60 m/s
        // raises only abnormalPrecisionSpeedCount and is not logged. At 40 m/s the same fix raises
        // only abnormalPrecisionCount.
        if (location.getAccuracy() > config.getDriftPointAbnormalPrecision() && speed > config.getDriftPointAbnormalSpeed()) {
            abnormalPrecisionSpeedCount++;
        } else {
            if (location.getAccuracy() > config.getDriftPointAbnormalPrecision()) {
                abnormalPrecisionCount++;
            }
            if (speed > config.getDriftPointAbnormalSpeed()) {
                abnormalSpeedCount++;
                logAbnormalSpeed(location, lastLocation);
                if (lastLocation.getAccuracy() <= locAccuracyLimit && location.getAccuracy() <= locAccuracyLimit) {
                    allAccNormalAbnormalSpeedCount++;
                }
            }
        }

        // The fix is stored even when flagged, so the next speed is measured from it.
        lastLocations.put(location.getLocSource(), location);
    }

    // Speed in metres per second between two points, 0 when both have the same time
    public final double calculateSpeed(HLLLocation lastLocation, HLLLocation location) {
        // Converts the current fix into the previous fix's coordinate type first, so the distance
        // is measured in one system.
        if (lastLocation.getCoordType() != location.getCoordType()) {
            location = LocationUtils.convertHllLocationCoordType(lastLocation.getCoordType(), location);
        }
        double distance = LocationUtils.calculateLineDistance(lastLocation, location);
        // Times are in milliseconds. For example, 50 m between times 10000 and 15000 gives 50 /
        // 5000 * 1000 = 10.
        return (location.getTime() != lastLocation.getTime()) ? (distance / (location.getTime() - lastLocation.getTime()) * 1000) : 0;
    }

    public final void logAbnormalSpeed(HLLLocation location, HLLLocation lastLocation) {
        LocationUtils.locationOfflineLog("HllDriftDetectManager",
                "【异常速度定位点】\n上一个点：纬度=" + lastLocation.getLatitude() + "，经度=" + lastLocation.getLongitude() +
                        "，精度=" + lastLocation.getAccuracy() + "，时间=" + lastLocation.getTime() + "\n" +
                        "当前点：纬度=" + location.getLatitude() + "，经度=" + location.getLongitude() +
                        "，精度=" + location.getAccuracy() + "，时间=" + location.getTime() + "\n");
    }

    private void reportDriftStats() {
        if (totalPointCount == 0) {
            LocationUtils.locationOfflineLog("HllDriftDetectManager", "No anchor point callback, no need to report this time");
            return;
        }

        String fid = ApiConfig.getInstance().getFid();
        // A value of -1 marks that no alarm type is configured, and drift_point_count then stays
        // 0.
        int isAlarms = -1;
        long driftPointCount = 0;

        if (config.getAlarmsType() >= 0) {
            driftPointCount = getDriftCountByType(config.getAlarmsType());
            // Example: 200 points, limit 100, 30 drift points and rate alarm 0.1 give 30 / 200 =
            // 0.15 ≥ 0.1, so is_alarms is 1. With only 80 points it is 0 whatever the rate.
            if (totalPointCount >= config.getTotalPointCountLimit() &&
                    ((float) driftPointCount / totalPointCount) >= config.getDriftPointRateAlarm()) {
                isAlarms = 1;
            } else {
                isAlarms = 0;
            }
        }

        final HashMap<String, Object> properties = new HashMap<>(12);
        properties.put("interval_drift_point_count", intervalDriftCount);
        properties.put("accuracy_drift_point_count", accuracyDriftCount);
        properties.put("accuracy_interval_drift_point_count", accuracyIntervalDriftCount);
        properties.put("drift_point_count", driftPointCount);
        properties.put("total_point_count", totalPointCount);
        properties.put("abnormal_precision_speed_count", abnormalPrecisionSpeedCount);
        properties.put("abnormal_precision_count", abnormalPrecisionCount);
        properties.put("abnormal_speed_count", abnormalSpeedCount);
        properties.put("all_acc_normal_abnormal_speed_count", allAccNormalAbnormalSpeedCount);
        properties.put("driver_fid", TextUtils.isEmpty(fid) ? "" : fid);
        properties.put("is_alarms", isAlarms);
        properties.put("version", config.getVersion());
        // Adds one extra key per speed bucket next to the fixed keys.
        fillDriftSpeedStats(properties);

        // Sent as a monitoring event when the type-2 monitor switch allows it or any
        // abnormal-speed hop occurred. Otherwise it is only written to the offline log.
        if (LocMdapAdapterUtils.isNeedMonitorReport(2) || (abnormalSpeedCount + abnormalPrecisionSpeedCount) != 0) {
            LocMonitorReport.sensorsReport("loc_drift_point_detect", properties);
        } else {
            LocationUtils.locationOfflineLog("loc_drift_point_detect", new Gson().toJson(properties));
        }

        // Runs after either path, so each report covers only the fixes since the previous report.
        resetCounters();
    }

    /**
     * Type 0 is accuracy drift, 1 is speed drift, 2 is both, and 3 is the sum of all three. Any
     * other value gives 0.
     */
    public final long getDriftCountByType(int type) {
        switch (type) {
            case 0: return accuracyDriftCount;
            case 1: return intervalDriftCount;
            case 2: return accuracyIntervalDriftCount;
            case 3: return accuracyDriftCount + intervalDriftCount + accuracyIntervalDriftCount;
            default: return 0;
        }
    }

    /**
     * Zeroes every counter and the speed buckets but keeps lastLocations.
     */
    public final void resetCounters() {
        totalPointCount = 0;
        intervalDriftCount = 0;
        accuracyDriftCount = 0;
        accuracyIntervalDriftCount = 0;
        abnormalPrecisionSpeedCount = 0;
        abnormalPrecisionCount = 0;
        abnormalSpeedCount = 0;
        allAccNormalAbnormalSpeedCount = 0;
        driftSpeedCounts.clear();
    }

    public static void recordDriftSpeed(double speed) {
        String distribution = LocationUtils.getDriftSpeedDistribution(speed);
        // Speeds with no bucket name are not tallied.
        if (TextUtils.isEmpty(distribution)) return;
        Long count = driftSpeedCounts.get(distribution);
        // A missing count starts at zero, so the first hit in a bucket stores 1.
        driftSpeedCounts.put(distribution, (count == null ? 0L : count) + 1);
    }

    public static void fillDriftSpeedStats(HashMap<String, Object> properties) {
        if (!driftSpeedCounts.isEmpty()) {
            for (String distribution : driftSpeedCounts.keySet()) {
                if (TextUtils.isEmpty(distribution)) continue;
                properties.put(distribution, driftSpeedCounts.get(distribution));
            }
        }
    }
}
