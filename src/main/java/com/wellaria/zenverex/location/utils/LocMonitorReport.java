/*
 * Collects location-monitoring counters in process-wide static tables and periodically turns them
 * into analytics events. Feed methods are called as things happen (starts, callbacks, failures,
 * exceptions, cached-fix checks, GNSS points), and each one increments a string-keyed count,
 * mostly through mapValueAdd and, for error codes, through updateErrorCodeList. reportLocIndicator
 * is the flush point: it sends the grouped counters as events through sensorsReport, which stamps
 * shared fields, reports to the analytics manager and writes a JSON log line, and then calls reset
 * to clear every table and start a new window. The downgrade, backup and permission methods send a
 * single event at once and touch no table. All state is static, so counts from every caller pile
 * up together until the next reset.
 */
package com.wellaria.zenverex.location.utils;

import map.sdk.AnalyticsManager;

import location.drift.DriftDetectManager;

import locate.hll.PreciseController;

import apiconfig.ApiConfig;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.detect.FineLocationDetect;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Holds no instance state; every member is static, so the public constructor only creates an empty
 * object.
 */
public class LocMonitorReport {
    private static final String TAG = "LocMonitorReport";
    /**
     * Counts per provider error code, keyed as a provider prefix, '@' and the code (for example
     * "sys@2"). It is the only table with Integer rather than Long counts, and the callback event
     * carries it twice: once as a '#'-joined string and once as separate keys.
     */
    private static final Hashtable<String, Integer> LOC_ERROR_CODE_MAP = new Hashtable();
    /**
     * Per-source counters filled by the start, callback and exception feed methods; each table is
     * sent under its own event name and emptied by reset.
     */
    private static final Hashtable<String, Long> LOC_START_MAP = new Hashtable();
    private static final Hashtable<String, Long> LOC_START_SUCCESS_MAP = new Hashtable();
    private static final Hashtable<String, Long> LOC_CALLBACK_MAP = new Hashtable();
    private static final Hashtable<String, Long> LOC_CALLBACK_FAIL_MAP = new Hashtable();
    private static final Hashtable<String, Long> LOC_EXCEPTION_MAP = new Hashtable();
    private static final Hashtable<String, Long> LOC_SYS_START_RESULT_MAP = new Hashtable();
    /**
     * First-fix distributions, filled only by firstEffectStatistics and sent only inside the
     * start-success event.
     */
    private static final Hashtable<String, Long> LOC_FIRST_DURATION_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_FIRST_ACCURACY_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_FIRST_TYPE_DISTRIBUTION = new Hashtable();
    /**
     * Per-callback distributions filled from valid fixes by locEffectStatistics (address
     * exceptions also by referenceLocationCityIsEmpty); addLocEffectStatistics copies them into
     * the callback event.
     */
    private static final Hashtable<String, Long> LOC_ACCURACY_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_RETURN_TIME_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_TYPE_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_ADDRESS_EMPTY_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_ADDRESS_EXCEPTION_COUNT = new Hashtable();
    private static final Hashtable<String, Long> LOC_GPS_ACCURACY_STATUS_DISTRIBUTION = new Hashtable();
    /**
     * GNSS point and drift counters fed from outside through addLocGNSSCallbackCount and
     * addLocGNSSAbnormalCount, and sent with the Beidou table by addLocGNSSReport.
     */
    private static final Hashtable<String, Long> LOC_GNSS_CALLBACK_COUNT = new Hashtable();
    private static final Hashtable<String, Long> LOC_GNSS_ABNORMAL_COUNT = new Hashtable();
    /**
     * Type-by-accuracy and type-by-age counts, filled only for locSource 3 by
     * locTypeEffectStatistics.
     */
    private static final Hashtable<String, Long> LOC_TYPE_ACCURACY_DISTRIBUTION = new Hashtable();
    private static final Hashtable<String, Long> LOC_TYPE_RETURN_TIME_DISTRIBUTION = new Hashtable();
    /**
     * Availability counters for cached network and precise fixes; each holds a running total plus
     * valid, drift and age-bucket counts, and each table is sent as its own event.
     */
    private static final Hashtable<String, Long> LOC_CACHE_NET_VALID_LOC = new Hashtable();
    private static final Hashtable<String, Long> LOC_CACHE_PRECISE_VALID_LOC = new Hashtable();
    private static final Hashtable<String, Long> LOC_BEIDOU_SUPORT_RATE = new Hashtable();
    /**
     * Starts true so the first reportLocIndicator call sends the permission event; the flag is
     * then cleared and this class never sets it back, so that event goes out at most once per
     * process unless other code resets the public field.
     */
    public static Boolean locPermissionFlag = Boolean.TRUE;
    /**
     * Wall-clock millis at which the current reporting window began; it stays 0 until reset first
     * runs, and the callback event sends it as startTime.
     */
    public static long LBS_LOCATION_START_TIME;
    /**
     * Event names for sensorsReport. Callers in this class pass the literal strings rather than
     * these constants, and traversalSceneReportIndicator branches on two of those literals, so a
     * changed value here must be matched at every literal.
     */
    public static final String LBS_LOC_START_TOTAL = "lbs_loc_start_total";
    public static final String LBS_LOC_START_SUCCESS = "lbs_loc_start_success";
    public static final String LBS_LOC_CALLBACK_FAIL = "lbs_loc_callback_fail";
    public static final String LBS_LOC_CALLBACK_FAIL_CAUSE = "lbs_loc_callback_fail_cause";
    public static final String LBS_LOC_CALLBACK_TOTAL = "lbs_loc_callback_total";
    public static final String LBS_LOC_TIMEOUT_EXCEPTION = "lbs_loc_timeout_exception";
    public static final String LBS_LOC_PERMISSION = "lbs_loc_permission";
    private static final String SYS_LOC_START_RESULT_RATIO = "sys_loc_start_result_ratio";
    public static final String LOC_AUTO_DOWNGRADE_RESUME = "loc_auto_downgrade_resume";
    public static final String LOC_AUTO_DOWNGRADE_RESUME_GPS = "loc_auto_downgrade_resume_gps";
    public static final String LOC_TOUCH_AUTO_DOWNGRADE = "loc_touch_auto_downgrade";
    public static final String LOC_MANUALLY_START_BACKUP = "loc_manually_start_backup";
    public static final String LOC_NET_LOCATION_AVAILABILITY = "loc_net_location_availability";
    public static final String LOC_PRECISE_LOCATION_AVAILABILITY = "loc_precise_location_availability";

    static {
        AppMethodBeat.i(4773497);
        AppMethodBeat.o(4773497);
    }

    public LocMonitorReport() {
    }

    /**
     * Counts one failed callback under its provider and error code. The provider string picks a
     * prefix, with both system providers sharing one, so a network fix with code 2 increments
     * "sys@2"; any unlisted provider falls into the default prefix. A null location is ignored.
     */
    public static void updateErrorCodeList(HLLLocation locationInner) {
        AppMethodBeat.i(1927187510);
        if (null == locationInner) {
            AppMethodBeat.o(1927187510);
        } else {
            // Map the provider name to a short prefix for the error code key
            String locationPrefix;
            switch (locationInner.getProvider()) {
            case "tencent":
                locationPrefix = "tx@";
                break;
            case "gps":
            case "network":
                locationPrefix = "sys@";
                break;
            case "baidu":
                locationPrefix = "bd@";
                break;
            case "gaode":
                locationPrefix = "gd@";
                break;
            default:
                locationPrefix = "xx@";
                break;
            }

            String key = locationPrefix + locationInner.getErrorCode();
            Integer count = LOC_ERROR_CODE_MAP.get(key);
            // A missing key starts from 0, so the first failure with a given code stores 1.
            LOC_ERROR_CODE_MAP.put(key, (null == count ? 0 : count) + 1);
            AppMethodBeat.o(1927187510);
        }
    }

    /**
     * Shared increment for every Long table: a null table or a null or empty key is ignored, which
     * also keeps null keys out of Hashtable, where they would throw. Otherwise a first sighting
     * stores 1 and each later one adds 1.
     */
    private static void mapValueAdd(Hashtable<String, Long> map, String key) {
        AppMethodBeat.i(4552088);
        if (null != map && !TextUtils.isEmpty(key)) {
            Long count = map.get(key);
            map.put(key, null == count ? 1L : count + 1L);
            AppMethodBeat.o(4552088);
        } else {
            AppMethodBeat.o(4552088);
        }
    }

    /**
     * Sends start counts per source under the start-total event; if no start was counted since the
     * last reset, nothing is sent.
     */
    public static void onLocationStartReport() {
        AppMethodBeat.i(4516968);
        traversalSceneReportIndicator(LOC_START_MAP, "lbs_loc_start_total");
        AppMethodBeat.o(4516968);
    }

    /**
     * Sends first-fix success counts per source; the shared helper also merges the first-fix
     * duration, type and accuracy tables into this event.
     */
    public static void onLocationStartSuccessReport() {
        AppMethodBeat.i(4371587);
        traversalSceneReportIndicator(LOC_START_SUCCESS_MAP, "lbs_loc_start_success");
        AppMethodBeat.o(4371587);
    }

    /**
     * Builds the combined callback event, which is sent even when every table is empty. Each
     * source yields "<source>_total" and "<source>_fail" keys that are also summed: with callbacks
     * {x:5} and failures {x:2} the event carries x_total=5, x_fail=2, totalCount=5, failCount=2.
     * Error codes, effect distributions and GNSS counters are then merged in the order shown, and
     * a later put overwrites an earlier one if keys collide.
     */
    public static void onLocationCallbackReport() {
        AppMethodBeat.i(4466827);
        HashMap<String, Object> params = new HashMap(24);
        Long totalCount = Long.valueOf(0L);
        Long failureCount = Long.valueOf(0L);
        Iterator<String> iterator = LOC_CALLBACK_MAP.keySet().iterator();

        Long errorCount;
        while(iterator.hasNext()) {
            String source = iterator.next();
            if (!TextUtils.isEmpty(source)) {
                errorCount = LOC_CALLBACK_MAP.get(source);
                // get returns null only if the key is gone by the time it is read; the default
                // keeps the sum from unboxing null.
                errorCount = null == errorCount ? 0L : errorCount;
                totalCount = totalCount + errorCount;
                params.put(source.concat("_total"), errorCount);
            }
        }

        // Failure keys come from their own table, so a source with callbacks but no failures gets
        // no _fail key at all.
        iterator = LOC_CALLBACK_FAIL_MAP.keySet().iterator();

        while(iterator.hasNext()) {
            String source = iterator.next();
            if (!TextUtils.isEmpty(source)) {
                errorCount = LOC_CALLBACK_FAIL_MAP.get(source);
                errorCount = null == errorCount ? 0L : errorCount;
                failureCount = failureCount + errorCount;
                params.put(source.concat("_fail"), errorCount);
            }
        }

        // startTime marks when the current window began, and is 0 if reset has never run.
        params.put("startTime", LBS_LOCATION_START_TIME);
        params.put("failCount", failureCount);
        params.put("totalCount", totalCount);
        // The same error codes also go out as separate keys, added by onLocationFailReport below.
        params.put("errorCodeList", getErrorCodeList());
        params.put("accurate_location_permission", FineLocationDetect.fineLocationStatus);
        params.put("preciseControllerType", PreciseController.getInstance().getPreciseLevel());
        onLocationFailReport("lbs_loc_callback_fail_cause", LOC_ERROR_CODE_MAP, params);
        addLocEffectStatistics(params);
        addLocGNSSReport(params);
        sensorsReport("lbs_loc_callback_fail", params);
        AppMethodBeat.o(4466827);
    }

    /**
     * Expands each error-code entry into its own numeric key, swapping '@' for '_', so "sys@2"
     * with 3 failures becomes sys_2=3 in the params. An empty table adds nothing.
     */
    private static void onLocationFailReport(String reportName, Hashtable<String, Integer> causeMap, HashMap<String, Object> reportParams) {
        AppMethodBeat.i(846184091);
        if (causeMap.isEmpty()) {
            AppMethodBeat.o(846184091);
        } else {
            Iterator<String> iterator = causeMap.keySet().iterator();

            while(iterator.hasNext()) {
                String source = iterator.next();
                if (!TextUtils.isEmpty(source)) {
                    Integer count = causeMap.get(source);
                    if (count == null) {
                        count = 0;
                    }

                    reportParams.put(source.replace("@", "_"), count);
                }
            }

            AppMethodBeat.o(846184091);
        }
    }

    /**
     * Joins every error-code count as key:count pairs separated by '#', in Hashtable iteration
     * order, so {"sys@2":3, "xx@5":1} may give "sys@2:3#xx@5:1". An empty table returns an empty
     * string.
     */
    public static String getErrorCodeList() {
        AppMethodBeat.i(1713887402);
        if (LOC_ERROR_CODE_MAP.isEmpty()) {
            AppMethodBeat.o(1713887402);
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = LOC_ERROR_CODE_MAP.keySet().iterator();

            while(iterator.hasNext()) {
                String source = iterator.next();
                builder.append(source).append(":").append(LOC_ERROR_CODE_MAP.get(source)).append("#");
            }

            // Drops the trailing '#' left after the last pair; the table is non-empty on this
            // path, so the builder always has one to remove.
            builder.deleteCharAt(builder.length() - 1);
            String errorList = builder.toString();
            AppMethodBeat.o(1713887402);
            return errorList;
        }
    }

    /**
     * Exception feeds share one table and differ only by key suffix, so one source can hold
     * callback, backup, first-callback and continue-error counts side by side. An empty provider
     * name from getHllLocationProvider counts nothing.
     */
    public static void onLocationException(int locSource) {
        AppMethodBeat.i(2044065267);
        String source = LocationUtils.getHllLocationProvider(locSource);
        if (!TextUtils.isEmpty(source)) {
            mapValueAdd(LOC_EXCEPTION_MAP, source.concat("_loc_callback_exception"));
        }

        AppMethodBeat.o(2044065267);
    }

    public static void onBackupLocationCallbackException(int locSource) {
        AppMethodBeat.i(4777153);
        String source = LocationUtils.getHllLocationProvider(locSource);
        if (!TextUtils.isEmpty(source)) {
            mapValueAdd(LOC_EXCEPTION_MAP, source.concat("_backup_callback_exception"));
        }

        AppMethodBeat.o(4777153);
    }

    public static void onLocationFirstException(int locSource) {
        AppMethodBeat.i(1564461431);
        String source = LocationUtils.getHllLocationProvider(locSource);
        if (!TextUtils.isEmpty(source)) {
            mapValueAdd(LOC_EXCEPTION_MAP, source + "_loc_first_callback_exception");
        }
        AppMethodBeat.o(1564461431);
    }

    public static void onLocationContinueError(int locSource) {
        AppMethodBeat.i(4466253);
        String source = LocationUtils.getHllLocationProvider(locSource);
        if (!TextUtils.isEmpty(source)) {
            mapValueAdd(LOC_EXCEPTION_MAP, source.concat("_loc_continue_error_exception"));
        }

        AppMethodBeat.o(4466253);
    }

    /**
     * Sends all exception counters under the timeout-exception event, which also gains the
     * timeout_change flag from the shared helper.
     */
    public static void onLocationExceptionReport() {
        AppMethodBeat.i(4565375);
        traversalSceneReportIndicator(LOC_EXCEPTION_MAP, "lbs_loc_timeout_exception");
        AppMethodBeat.o(4565375);
    }

    /**
     * Copies a counter table into a fresh params map and sends it under reportName; an empty table
     * sends nothing, extras included. Two event names get extras: timeout_change for the exception
     * event, and the three first-fix distributions plus the precise level for start-success. The
     * branches compare against literals, so reportName must match them exactly for the extras to
     * be added.
     */
    private static void traversalSceneReportIndicator(Hashtable<String, Long> map, String reportName) {
        AppMethodBeat.i(4585292);
        if (map.isEmpty()) {
            AppMethodBeat.o(4585292);
        } else {
            HashMap<String, Object> params = new HashMap(12);
            Iterator<String> iterator = map.keySet().iterator();

            String source;
            while(iterator.hasNext()) {
                source = iterator.next();
                if (!TextUtils.isEmpty(source)) {
                    Long count = map.get(source);
                    if (count == null) {
                        count = 0L;
                    }

                    params.put(source, count);
                }
            }

            // timeout_change is read from the live switch at send time, not when the exceptions
            // were counted.
            if ("lbs_loc_timeout_exception".equals(reportName)) {
                params.put("timeout_change", LocMdapAdapterUtils.getLocNewSwitch().isCallbackTimeoutChanged());
            }

            if ("lbs_loc_start_success".equals(reportName)) {
                iterator = LOC_FIRST_DURATION_DISTRIBUTION.keySet().iterator();

                while(iterator.hasNext()) {
                    source = iterator.next();
                    if (!TextUtils.isEmpty(source)) {
                        params.put(source, LOC_FIRST_DURATION_DISTRIBUTION.get(source));
                    }
                }

                iterator = LOC_FIRST_TYPE_DISTRIBUTION.keySet().iterator();

                while(iterator.hasNext()) {
                    source = iterator.next();
                    if (!TextUtils.isEmpty(source)) {
                        params.put(source, LOC_FIRST_TYPE_DISTRIBUTION.get(source));
                    }
                }

                iterator = LOC_FIRST_ACCURACY_DISTRIBUTION.keySet().iterator();

                while(iterator.hasNext()) {
                    source = iterator.next();
                    if (!TextUtils.isEmpty(source)) {
                        params.put(source, LOC_FIRST_ACCURACY_DISTRIBUTION.get(source));
                    }
                }

                // The precise level is likewise read at send time.
                params.put("preciseControllerType", PreciseController.getInstance().getPreciseLevel());
            }

            sensorsReport(reportName, params);
            AppMethodBeat.o(4585292);
        }
    }

    /**
     * Counts system-provider start results by their result string, only while
     * isNeedMonitorReport(2) holds; an empty result is dropped.
     */
    public static void onSysLocationStart(String result) {
        AppMethodBeat.i(4789590);
        if (!LocMdapAdapterUtils.isNeedMonitorReport(2)) {
            AppMethodBeat.o(4789590);
        } else {
            if (!TextUtils.isEmpty(result)) {
                mapValueAdd(LOC_SYS_START_RESULT_MAP, result);
            }

            AppMethodBeat.o(4789590);
        }
    }

    public static void onSysLocationStartResultReport() {
        AppMethodBeat.i(172717289);
        traversalSceneReportIndicator(LOC_SYS_START_RESULT_MAP, "sys_loc_start_result_ratio");
        AppMethodBeat.o(172717289);
    }

    /**
     * Sends one event at once holding a single flag key set to 1, whose name tells a Beidou
     * downgrade from a network downgrade.
     */
    public static void reportAutoDowngrade(boolean isBeidou) {
        AppMethodBeat.i(833712493);
        HashMap<String, Object> params = new HashMap(8);
        String paramName = isBeidou ? "auto_downgrade_beidou" : "auto_downgrade_net";
        params.put(paramName, 1);
        sensorsReport("loc_touch_auto_downgrade", params);
        AppMethodBeat.o(833712493);
    }

    /**
     * Sends the hit type unchanged in an immediate event.
     */
    public static void manuallyBackupPV(int hitType) {
        AppMethodBeat.i(4444823);
        HashMap<String, Object> params = new HashMap(2);
        params.put("hitType", hitType);
        sensorsReport("loc_manually_start_backup", params);
        AppMethodBeat.o(4444823);
    }

    /**
     * Immediate event; reportTime is passed through as first_callback_time without conversion.
     */
    public static void autoBackupResumeRate(boolean isLocNormal, boolean isBeidou, long reportTime) {
        AppMethodBeat.i(1835244493);
        HashMap<String, Object> params = new HashMap(8);
        params.put("loc_resume_normal", isLocNormal);
        params.put("is_beidou", isBeidou);
        params.put("first_callback_time", reportTime);
        sensorsReport("loc_auto_downgrade_resume", params);
        AppMethodBeat.o(1835244493);
    }

    /**
     * Treats timeOffset as milliseconds and turns it into whole minutes by integer division:
     * 150000 ms becomes 2, and anything under 60000 ms becomes 0.
     */
    public static void reportAutoDowngradeResumeGPS(long timeOffset) {
        AppMethodBeat.i(2038866400);
        HashMap<String, Object> params = new HashMap(8);
        params.put("auto_resume_gps_count", 1);
        params.put("auto_resume_gps_duration", timeOffset / 1000L / 60L);
        sensorsReport("loc_auto_downgrade_resume_gps", params);
        AppMethodBeat.o(2038866400);
    }

    /**
     * Counts a start per source while isNeedMonitorReport(2) holds; a null or empty source is
     * skipped by mapValueAdd.
     */
    public static void onStartLocation(String source) {
        AppMethodBeat.i(4813276);
        if (!LocMdapAdapterUtils.isNeedMonitorReport(2)) {
            AppMethodBeat.o(4813276);
        } else {
            mapValueAdd(LOC_START_MAP, source);
            AppMethodBeat.o(4813276);
        }
    }

    /**
     * Main per-callback feed, active only while isNeedMonitorReport(2) holds. A first location
     * also counts as a start success and records first-fix stats, and every callback counts toward
     * the source's total. The fix then splits: invalid coordinates add a failure and an error
     * code, while valid ones feed the accuracy, type, age and address distributions.
     */
    public static void onLocationCallback(int locSource, HLLLocationClientOption option,
                                          String source, HLLLocation locationInner,
                                          boolean isFirstLocation, long locationResultTime) {
        AppMethodBeat.i(1072955735);
        if (!LocMdapAdapterUtils.isNeedMonitorReport(2)) {
            AppMethodBeat.o(1072955735);
        } else {
            if (isFirstLocation) {
                mapValueAdd(LOC_START_SUCCESS_MAP, source);
                firstEffectStatistics(locSource, locationInner, locationResultTime);
            }
            mapValueAdd(LOC_CALLBACK_MAP, source);
            // firstEffectStatistics runs the same coordinate check for its own accuracy and type
            // counts.
            if (LocationUtils.checkLonLatInvalid(locationInner)) {
                mapValueAdd(LOC_CALLBACK_FAIL_MAP, source);
                updateErrorCodeList(locationInner);
                AppMethodBeat.o(1072955735);
            } else {
                locEffectStatistics(locSource, locationInner, option);
                AppMethodBeat.o(1072955735);
            }
        }
    }

    /**
     * Copies the network-cache counters into their own event, or sends nothing when none were
     * counted.
     */
    public static void onReportNetLocationAvailableRate() {
        AppMethodBeat.i(4776375);
        if (LOC_CACHE_NET_VALID_LOC.isEmpty()) {
            AppMethodBeat.o(4776375);
        } else {
            HashMap<String, Object> params = new HashMap(8);
            Iterator<String> iterator = LOC_CACHE_NET_VALID_LOC.keySet().iterator();

            while(iterator.hasNext()) {
                String source = iterator.next();
                if (!TextUtils.isEmpty(source)) {
                    params.put(source, LOC_CACHE_NET_VALID_LOC.get(source));
                }
            }

            sensorsReport("loc_net_location_availability", params);
            AppMethodBeat.o(4776375);
        }
    }

    /**
     * Same as the network version, for the precise-fix counters including the drift count.
     */
    public static void onReportPreciseLocationAvailableRate() {
        AppMethodBeat.i(2066967493);
        if (LOC_CACHE_PRECISE_VALID_LOC.isEmpty()) {
            AppMethodBeat.o(2066967493);
        } else {
            HashMap<String, Object> params = new HashMap(8);
            Iterator<String> iterator = LOC_CACHE_PRECISE_VALID_LOC.keySet().iterator();

            while(iterator.hasNext()) {
                String source = iterator.next();
                if (!TextUtils.isEmpty(source)) {
                    params.put(source, LOC_CACHE_PRECISE_VALID_LOC.get(source));
                }
            }

            sensorsReport("loc_precise_location_availability", params);
            AppMethodBeat.o(2066967493);
        }
    }

    /**
     * Each call raises callback_total_count, while the valid count and an age bucket rise only
     * when a fix is present, so 10 calls with 7 fixes give callback_total_count=10 and
     * net_loc_valid_count=7. Age is now minus the fix's receive time.
     */
    public static void cumulativeNetLocationAvailableRate(HLLLocation backupLocationData) {
        AppMethodBeat.i(4473354);
        mapValueAdd(LOC_CACHE_NET_VALID_LOC, "callback_total_count");
        if (null != backupLocationData) {
            mapValueAdd(LOC_CACHE_NET_VALID_LOC, "net_loc_valid_count");
            mapValueAdd(LOC_CACHE_NET_VALID_LOC, "valid_net_loc_" + LocationUtils.getReturnTimeDistribution(System.currentTimeMillis() - backupLocationData.getLocReceiveTime()));
        }

        AppMethodBeat.o(4473354);
    }

    /**
     * Precise counterpart of the network counter. Drift is counted only for present fixes, in the
     * same call that raises the valid count, so precise_loc_drift_count cannot exceed
     * precise_loc_valid_count within one window.
     */
    public static void cumulativePreciseLocationAvailableRate(HLLLocation preciseLocationData, boolean isDriftPoint) {
        AppMethodBeat.i(4828000);
        mapValueAdd(LOC_CACHE_PRECISE_VALID_LOC, "callback_total_count");
        if (null != preciseLocationData) {
            mapValueAdd(LOC_CACHE_PRECISE_VALID_LOC, "precise_loc_valid_count");
            if (isDriftPoint) {
                mapValueAdd(LOC_CACHE_PRECISE_VALID_LOC, "precise_loc_drift_count");
            }

            mapValueAdd(LOC_CACHE_PRECISE_VALID_LOC, "valid_precise_loc_" + LocationUtils.getReturnTimeDistribution(System.currentTimeMillis() - preciseLocationData.getLocReceiveTime()));
        }

        AppMethodBeat.o(4828000);
    }

    /**
     * Sends current permission status, fine-location status and location-service state as an
     * immediate event, with the service state as 1 or 0.
     */
    public static void lbsLocPermissionReport() {
        AppMethodBeat.i(4488300);
        HashMap<String, Object> params = new HashMap(2);
        params.put("new_loc_permission", LocationUtils.checkPermissionStatus());
        params.put("accurate_location_permission", FineLocationDetect.fineLocationStatus);
        params.put("location_service_enabled", LocationUtils.checkLocationServiceEnable() ? 1 : 0);
        sensorsReport("lbs_loc_permission", params);
        AppMethodBeat.o(4488300);
    }

    /**
     * Flush point. The permission event goes out only on the first call, the drift manager submits
     * its report on every call, and the counter events plus reset run only while
     * isNeedMonitorReport(2) holds. When it does not, the tables are neither sent nor cleared, so
     * counts from the feeds that are not gated keep growing.
     */
    public static void reportLocIndicator() {
        AppMethodBeat.i(4812475);
        if (locPermissionFlag) {
            lbsLocPermissionReport();
            locPermissionFlag = false;
        }

        DriftDetectManager.getInstance().submitReport();
        if (LocMdapAdapterUtils.isNeedMonitorReport(2)) {
            onLocationStartReport();
            onLocationStartSuccessReport();
            onLocationCallbackReport();
            onLocationExceptionReport();
            onSysLocationStartResultReport();
            onReportNetLocationAvailableRate();
            onReportPreciseLocationAvailableRate();
            // reset must come after the sends; clearing first would leave the table-driven events
            // with nothing to send.
            reset();
        }
        AppMethodBeat.o(4812475);
    }

    /**
     * Clears every counter table and starts a new window by stamping LBS_LOCATION_START_TIME with
     * wall-clock millis. A table added to this class must be cleared here too, or its counts carry
     * over into every later report.
     */
    public static void reset() {
        AppMethodBeat.i(742181604);
        LOC_ERROR_CODE_MAP.clear();
        LOC_CALLBACK_MAP.clear();
        LOC_CALLBACK_FAIL_MAP.clear();
        LOC_START_MAP.clear();
        LOC_EXCEPTION_MAP.clear();
        LOC_START_SUCCESS_MAP.clear();
        LOC_SYS_START_RESULT_MAP.clear();
        LBS_LOCATION_START_TIME = System.currentTimeMillis();
        LOC_ACCURACY_DISTRIBUTION.clear();
        LOC_TYPE_DISTRIBUTION.clear();
        LOC_FIRST_DURATION_DISTRIBUTION.clear();
        LOC_FIRST_ACCURACY_DISTRIBUTION.clear();
        LOC_FIRST_TYPE_DISTRIBUTION.clear();
        LOC_RETURN_TIME_DISTRIBUTION.clear();
        LOC_ADDRESS_EMPTY_DISTRIBUTION.clear();
        LOC_ADDRESS_EXCEPTION_COUNT.clear();
        LOC_GPS_ACCURACY_STATUS_DISTRIBUTION.clear();
        LOC_GNSS_CALLBACK_COUNT.clear();
        LOC_GNSS_ABNORMAL_COUNT.clear();
        LOC_BEIDOU_SUPORT_RATE.clear();
        LOC_TYPE_ACCURACY_DISTRIBUTION.clear();
        LOC_TYPE_RETURN_TIME_DISTRIBUTION.clear();
        LOC_CACHE_NET_VALID_LOC.clear();
        LOC_CACHE_PRECISE_VALID_LOC.clear();
        AppMethodBeat.o(742181604);
    }

    /**
     * Final step for every event: a null params map or empty event name sends nothing. Otherwise
     * the caller's map gains the global GNSS source and precise-config fields, then is reported
     * under a fixed "base_map" category with the app source turned into a string. The JSON log
     * runs inside try/catch, so a Gson or logging failure is printed and swallowed after the
     * analytics call has already been made.
     */
    public static void sensorsReport(String event, HashMap<String, Object> params) {
        AppMethodBeat.i(4852798);
        if (null != params && !TextUtils.isEmpty(event)) {
            // These puts change the caller's map, so any same-named key set earlier is
            // overwritten.
            params.put("globalGnssSource", LocMdapAdapterUtils.getGlobalGnssSource());
            params.put("isHitNewController", LocMdapAdapterUtils.getLocPreciseConfig().isNewController());
            params.put("precise_strategy_version", LocMdapAdapterUtils.getLocPreciseConfig().getVersion());
            AnalyticsManager.getInstance().reportMapEvent("base_map", "" + ApiConfig.getInstance().getAppSource(), event, params);

            try {
                String logTag = TAG.concat("||").concat(event);
                String message = new Gson().toJson(params);
                LocationUtils.locationOfflineLog(logTag, message);
                MapLogger.debug(logTag, message);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppMethodBeat.o(4852798);
        } else {
            AppMethodBeat.o(4852798);
        }
    }

    /**
     * Records distributions for one valid fix, each keyed by the source prefix plus a bucket
     * string from LocationUtils; an empty bucket skips only that table. GPS accuracy status gets
     * an extra "navi_" segment while navigation is active, so the same status lands under two
     * different keys depending on mode. Type-by-accuracy and type-by-age stats are taken first
     * through locTypeEffectStatistics.
     */
    public static void locEffectStatistics(int locSource, HLLLocation locationInner, HLLLocationClientOption option) {
        AppMethodBeat.i(1795121196);
        locTypeEffectStatistics(locSource, locationInner);
        String source = LocationUtils.getLocSourcePrefix(locSource);
        String gpsStatusFlag = LocationUtils.getGpsStatusDistribution(locationInner.getGpsAccuracyStatus());
        String accuracyFlag;
        if (!TextUtils.isEmpty(gpsStatusFlag)) {
            if (BusinessHelper.getNaviStatus()) {
                accuracyFlag = source + "navi_" + gpsStatusFlag;
                mapValueAdd(LOC_GPS_ACCURACY_STATUS_DISTRIBUTION, accuracyFlag);
            } else {
                accuracyFlag = source + gpsStatusFlag;
                mapValueAdd(LOC_GPS_ACCURACY_STATUS_DISTRIBUTION, accuracyFlag);
            }
        }

        accuracyFlag = LocationUtils.getLocAccuracyDistribution(locationInner.getAccuracy());
        if (!TextUtils.isEmpty(accuracyFlag)) {
            accuracyFlag = source + accuracyFlag;
            mapValueAdd(LOC_ACCURACY_DISTRIBUTION, accuracyFlag);
        }

        accuracyFlag = LocationUtils.getLocTypeStr(locationInner.getLocType());
        if (!TextUtils.isEmpty(accuracyFlag)) {
            accuracyFlag = source + accuracyFlag;
            mapValueAdd(LOC_TYPE_DISTRIBUTION, accuracyFlag);
        }

        // Age is wall-clock now minus the fix time in millis, then bucketed.
        accuracyFlag = LocationUtils.getReturnTimeDistribution(System.currentTimeMillis() - locationInner.getTime());
        if (!TextUtils.isEmpty(accuracyFlag)) {
            accuracyFlag = source + accuracyFlag;
            mapValueAdd(LOC_RETURN_TIME_DISTRIBUTION, accuracyFlag);
        }

        // Address stats only when the option asked for an address: each such fix raises
        // address_total_count, and a non-empty reason from getAddressEmptyStr also raises
        // address_empty_count and that reason's own key.
        if (option.isNeedAddress()) {
            accuracyFlag = source + "address_total_count";
            mapValueAdd(LOC_ADDRESS_EXCEPTION_COUNT, accuracyFlag);
            accuracyFlag = LocationUtils.getAddressEmptyStr(locationInner);
            if (!TextUtils.isEmpty(accuracyFlag)) {
                mapValueAdd(LOC_ADDRESS_EXCEPTION_COUNT, source + "address_empty_count");
                accuracyFlag = source + accuracyFlag;
                mapValueAdd(LOC_ADDRESS_EMPTY_DISTRIBUTION, accuracyFlag);
            }
        }
        AppMethodBeat.o(1795121196);
    }

    /**
     * Merges the eight per-callback distribution tables into the callback event's params as flat
     * key/count pairs. All tables share one key namespace, so a key present in two tables keeps
     * the value from the table copied later.
     */
    private static void addLocEffectStatistics(HashMap<String, Object> reportParams) {
        AppMethodBeat.i(1974495322);
        Iterator<String> iterator = LOC_GPS_ACCURACY_STATUS_DISTRIBUTION.keySet().iterator();

        String key;
        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_GPS_ACCURACY_STATUS_DISTRIBUTION.get(key));
            }
        }

        iterator = LOC_TYPE_DISTRIBUTION.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_TYPE_DISTRIBUTION.get(key));
            }
        }

        iterator = LOC_ACCURACY_DISTRIBUTION.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_ACCURACY_DISTRIBUTION.get(key));
            }
        }

        iterator = LOC_RETURN_TIME_DISTRIBUTION.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_RETURN_TIME_DISTRIBUTION.get(key));
            }
        }

        iterator = LOC_ADDRESS_EMPTY_DISTRIBUTION.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_ADDRESS_EMPTY_DISTRIBUTION.get(key));
            }
        }

        iterator = LOC_ADDRESS_EXCEPTION_COUNT.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_ADDRESS_EXCEPTION_COUNT.get(key));
            }
        }

        iterator = LOC_TYPE_ACCURACY_DISTRIBUTION.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_TYPE_ACCURACY_DISTRIBUTION.get(key));
            }
        }

        iterator = LOC_TYPE_RETURN_TIME_DISTRIBUTION.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_TYPE_RETURN_TIME_DISTRIBUTION.get(key));
            }
        }

        AppMethodBeat.o(1974495322);
    }

    /**
     * Only for locSource 3: counts accuracy and age buckets per location type, keyed
     * "<type>_<bucket>" with no source prefix.
     */
    private static void locTypeEffectStatistics(int locSource, HLLLocation locationInner) {
        AppMethodBeat.i(1236341941);
        if (locSource != 3) {
            AppMethodBeat.o(1236341941);
        } else {
            String typeStr = LocationUtils.getLocTypeStr(locationInner.getLocType());
            String flagStr = typeStr.concat("_");
            String accuracyFlag = LocationUtils.getLocAccuracyDistribution(locationInner.getAccuracy());
            if (!TextUtils.isEmpty(accuracyFlag)) {
                accuracyFlag = flagStr + accuracyFlag;
                mapValueAdd(LOC_TYPE_ACCURACY_DISTRIBUTION, accuracyFlag);
            }

            String returnTimeStr = LocationUtils.getReturnTimeDistribution(System.currentTimeMillis() - locationInner.getTime());
            if (!TextUtils.isEmpty(returnTimeStr)) {
                returnTimeStr = flagStr + returnTimeStr;
                mapValueAdd(LOC_TYPE_RETURN_TIME_DISTRIBUTION, returnTimeStr);
            }

            AppMethodBeat.o(1236341941);
        }
    }

    /**
     * Records first-fix stats. A positive locationResultTime has its elapsed time bucketed and
     * counted per source; an empty bucket returns at once, so accuracy and type for this fix go
     * uncounted. A zero or negative time skips only the duration. Invalid coordinates stop after
     * the duration, while a valid fix adds accuracy and type counts under the source prefix plus
     * "first_".
     */
    private static void firstEffectStatistics(int locSource, HLLLocation locationInner, long locationResultTime) {
        AppMethodBeat.i(4801253);
        if (locationResultTime > 0) {
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
            // locationResultTime must come from the same clock.
            String durationStr = LocationUtils.getFirstDurationDistribution(SystemClock.elapsedRealtime() - locationResultTime);
            if (TextUtils.isEmpty(durationStr)) {
                AppMethodBeat.o(4801253);
                return;
            }

            durationStr = LocationUtils.getLocSourcePrefix(locSource) + durationStr;
            mapValueAdd(LOC_FIRST_DURATION_DISTRIBUTION, durationStr);
        }

        if (LocationUtils.checkLonLatInvalid(locationInner)) {
            AppMethodBeat.o(4801253);
        } else {
            String flagStr = LocationUtils.getLocSourcePrefix(locSource) + "first_";
            String accuracyStr = LocationUtils.getLocAccuracyDistribution(locationInner.getAccuracy());
            String typeFlag;
            if (!TextUtils.isEmpty(accuracyStr)) {
                typeFlag = flagStr + accuracyStr;
                mapValueAdd(LOC_FIRST_ACCURACY_DISTRIBUTION, typeFlag);
            }

            accuracyStr = LocationUtils.getLocTypeStr(locationInner.getLocType());
            if (!TextUtils.isEmpty(accuracyStr)) {
                typeFlag = flagStr + accuracyStr;
                mapValueAdd(LOC_FIRST_TYPE_DISTRIBUTION, typeFlag);
            }

            AppMethodBeat.o(4801253);
        }
    }

    public static void addLocGNSSCallbackCount(String locType) {
        AppMethodBeat.i(4813650);
        // String concatenation turns a null locType into "null_gnss_total_point", so a null type
        // is counted, not skipped.
        mapValueAdd(LOC_GNSS_CALLBACK_COUNT, locType + "_gnss_total_point");
        AppMethodBeat.o(4813650);
    }

    public static void addLocGNSSAbnormalCount(String locType) {
        AppMethodBeat.i(1000894608);
        mapValueAdd(LOC_GNSS_ABNORMAL_COUNT, locType + "_gnss_drift_point");
        AppMethodBeat.o(1000894608);
    }

    /**
     * Adds GNSS point, drift and Beidou support counters to the callback event; a type with 50
     * points and 3 drifts appears as <type>_gnss_total_point=50 and <type>_gnss_drift_point=3.
     */
    private static void addLocGNSSReport(HashMap<String, Object> reportParams) {
        AppMethodBeat.i(4816733);
        Iterator<String> iterator = LOC_GNSS_CALLBACK_COUNT.keySet().iterator();

        String key;
        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_GNSS_CALLBACK_COUNT.get(key));
            }
        }

        iterator = LOC_GNSS_ABNORMAL_COUNT.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_GNSS_ABNORMAL_COUNT.get(key));
            }
        }

        iterator = LOC_BEIDOU_SUPORT_RATE.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                reportParams.put(key, LOC_BEIDOU_SUPORT_RATE.get(key));
            }
        }

        AppMethodBeat.o(4816733);
    }

    /**
     * Folds negative statuses onto positive ones, so -3 and 3 share "beidou_support_status_3";
     * Math.abs(Integer.MIN_VALUE) stays negative, which gives a key with a minus sign.
     */
    public static void cumulativeBeidouSuportRate(int status) {
        AppMethodBeat.i(4829820);
        mapValueAdd(LOC_BEIDOU_SUPORT_RATE, "beidou_support_status_" + Math.abs(status));
        AppMethodBeat.o(4829820);
    }

    /**
     * Counted in the address exception table, so it is sent inside the callback event alongside
     * the per-source address counts.
     */
    public static void referenceLocationCityIsEmpty() {
        AppMethodBeat.i(4376701);
        mapValueAdd(LOC_ADDRESS_EXCEPTION_COUNT, "reference_location_city_empty");
        AppMethodBeat.o(4376701);
    }
}
