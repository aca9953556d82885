/*
 * Keeps recent accurate fixes so a route request can carry extra start points, and reports how
 * those points were chosen. onLocationChange feeds each valid fix into two caches, both converted
 * to GCJ-02: a bounded list for multi-start points and a single fallback fix for routing failures.
 * getMultiStartPoint walks the list from newest to oldest and keeps points that are still fresh
 * and far enough apart. If it keeps none, it falls back to the single fix, and it records counts
 * and trace strings in instance fields. getSensorParams then reads those fields into a report map
 * and resets them, so it is meant to follow a getMultiStartPoint call.
 */
package com.wellaria.zenverex.location.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.detect.FineLocationDetect;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.GsonUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 高德请求异常时补传起点缓存
 */
public class MultiStartPointManager {

    public static final String TAG = "MultiStartPointManager";

    private static final MultiStartPointManager sInstance = new MultiStartPointManager();

    /**
     * gcj02坐标系定位点
     */
    private HLLLocation mCalculateFailCache = null;

    /**
     * Static, so the locally saved last location is read at most once per process, even when that
     * read gives no usable fix.
     */
    private static boolean loadLocationCache = false;

    /**
     * 补传起点缓存
     */
    private final List<HLLLocation> mMultiStartPointCache = new CopyOnWriteArrayList<>();

    /**
     * 补传起点 - 源点位个数
     */
    private int mSourceTraceCount = -1;
    /**
     * 补传起点 - 源点位String
     */
    private String mSourceTraceStr = "";
    /**
     * 补传起点 - 过滤点位String
     */
    private String mFilterTraceStr = "";
    /**
     * 补传起点 - 过滤点位个数
     */
    private int mFilterTraceCount = -1;
    /**
     * 补传起点 - 最后一个点距离现在的时间
     */
    private long mTraceLastLocationTimeDiff = -1;
    /**
     * 补传起点 - 最后一个点的精度
     */
    private double mTraceLastLocationAccuracy = -1;

    private MultiStartPointManager() {

    }

    public static MultiStartPointManager getInstance() {
        return sInstance;
    }

    /**
     * Encodes location_permission as 0 when base permission is missing, 1 with base but no fine
     * access, 2 with fine but no background access, and 3 with fine and background access.
     * location_services is 1 when the service is on.
     */
    private static void addPermissionData(Map<String, Object> paramMap) {
        // 定位服务开关
        paramMap.put("location_services", LocationUtils.checkLocationServiceEnable() ? 1 : 0);
        // 位置权限
        boolean hasBgPermission = LocationUtils.checkBackgroundLocationPermission();
        // checkLocationPermission 为 true 时表示缺少定位权限
        boolean missingBaPermission = LocationUtils.checkLocationPermission();

        // Fine access counts only when FineLocationDetect.fineLocationStatus equals 1; any other
        // value gives level 1 once base permission is held.
        boolean hasFinePermission = FineLocationDetect.fineLocationStatus == 1;

        int permission = 0;
        if (!missingBaPermission) {
            if (!hasFinePermission) {
                permission = 1;
            } else {
                permission = hasBgPermission ? 3 : 2;
            }
        }

        paramMap.put("location_permission", permission);
    }

    /**
     * Builds "lon,lat,type,accuracy,speed,seconds" with Locale.US so decimals always use a dot.
     * For example, lon 116.4, lat 39.9, type 1, accuracy 5, speed 0 and receive time 12345678 ms
     * give 116.400000,39.900000,1,5.00,0.00,12345.
     */
    private String location2String(HLLLocation source) {
        return String.format(Locale.US, "%.6f", source.getLongitude())
                + "," + String.format(Locale.US, "%.6f", source.getLatitude())
                + "," + source.getLocType()
                + "," + String.format(Locale.US, "%.2f", source.getAccuracy())
                + "," + String.format(Locale.US, "%.2f", source.getSpeed())
                + "," + source.getLocReceiveTime() / 1000;
    }

    /**
     * Restores the report sentinels: -1 for both counts, the time diff and the accuracy, meaning
     * nothing is recorded, plus empty trace strings.
     */
    private void reset() {
        mSourceTraceCount = -1;
        mFilterTraceCount = -1;
        mSourceTraceStr = "";
        mFilterTraceStr = "";
        mTraceLastLocationTimeDiff = -1;
        mTraceLastLocationAccuracy = -1;
    }

    /**
     * 更新路况失败缓存定位点
     */
    private void updateCalculateFailCache(HLLLocation hllLocation) {
        LocMultiStartStrategy multiStartPointStrategy = LocMdapAdapterUtils.getMultiStartPointStrategy();
        // Only a fix strictly more accurate than the routing-error threshold replaces the
        // fallback; a worse fix leaves the previous fallback in place.
        if (hllLocation.getAccuracy() >= multiStartPointStrategy.getRoutingErrorAccuracy()) {
            return;
        }

        // 转换为gcj02坐标系
        mCalculateFailCache = LocationUtils.convertHllLocationCoordType(CoordinateType.GCJ02, hllLocation);
    }

    /**
     * 更新补传坐标点
     */
    private void updateMultiStartPointCache(HLLLocation hllLocation) {
        LocMultiStartStrategy multiStartPointStrategy = LocMdapAdapterUtils.getMultiStartPointStrategy();

        // Nothing is cached while the multi-start switch is off, so the list keeps whatever it
        // held before.
        if (multiStartPointStrategy.getMultiStartSwitch() != 1) {
            return;
        }
        if (hllLocation.getAccuracy() >= multiStartPointStrategy.getMultiStartAccuracy()) {
            return;
        }

        // 转换为gcj02坐标系
        hllLocation = LocationUtils.convertHllLocationCoordType(CoordinateType.GCJ02, hllLocation);

        // 缓存大于指定个数后，缓存空间不变，丢弃列表中最旧点位，将新定位点添加到列表末尾
        if (mMultiStartPointCache.size() >= multiStartPointStrategy.getMultiStartMaxCount()) {
            // The list keeps the oldest fix at index 0 and the newest at the end. One oldest entry
            // is dropped per add, so with a limit of 5, a sixth fix evicts index 0 and the size
            // stays at 5.
            mMultiStartPointCache.remove(0);
        }

        // 添加新定位点到缓存数组尾部
        mMultiStartPointCache.add(hllLocation);
    }

    /**
     * Never returns null; on an exception, the list built so far is returned and the exception is
     * logged.
     */
    public List<HLLLocation> getMultiStartPoint() {
        List<HLLLocation> multiStartPointsList = new ArrayList<>();
        long nowTimestamp = System.currentTimeMillis();

        try {
            LocMultiStartStrategy multiStartPointStrategy = LocMdapAdapterUtils.getMultiStartPointStrategy();
            // The stored last location is tried only when three things hold: no live fallback
            // exists, it has not been tried in this process, and the strategy allows it. The flag
            // is set first so a failed load is not retried.
            if (mCalculateFailCache == null && !loadLocationCache && multiStartPointStrategy.isRoutingErrorUseLocalCache()) {
                loadLocationCache = true;
                HLLLocation hllLocation = LocationUtils.getLastLocationFromLocal();
                // A true result from checkLonLatInvalid marks unusable coordinates; a valid stored
                // fix must still pass the accuracy check in updateCalculateFailCache.
                if (!LocationUtils.checkLonLatInvalid(hllLocation)) {
                    LocationUtils.locationOfflineLog(TAG, "getMultiStartPoint use local cache");
                    updateCalculateFailCache(hllLocation);
                }
            }
            // 补传起点 - 路况失败缓存定位点
            HLLLocation locationCache = mCalculateFailCache;
            // The fallback is copied to a local before reset, so the report fields are rebuilt
            // from scratch on each call.
            reset();

            // 补传起点 - 源点位个数 = 是否有gps缓存
            mSourceTraceCount = (locationCache == null) ? 0 : 1;
            // With no list data, the source count is 0 or 1 depending on the fallback, and the
            // fallback's accuracy is the one reported.
            mTraceLastLocationAccuracy = (locationCache == null) ? -1 : locationCache.getAccuracy();

            // 补传起点 - 过滤点位个数 = 0
            mFilterTraceCount = 0;

            boolean isUseCache = multiStartPointStrategy.getMultiStartSwitch() == 1;
            boolean hasMultiStartPointCache = mMultiStartPointCache.size() != 0;

            // 组装（新近-久远）点位列表，并过滤
            if (isUseCache && hasMultiStartPointCache) {
                // 补传起点 - 源点位个数
                mSourceTraceCount = mMultiStartPointCache.size();

                // 是否尚未遇到过期点位
                boolean isContinuous = true;

                // Walks from newest to oldest. count is the 1-based position from the newest fix
                // and drives both the freshness window and the 20-entry trace limit.
                for (int i = mMultiStartPointCache.size() - 1, count = 0; i >= 0; i--) {
                    // 从缓存队列尾部（新近定位点）向头部（久远定位点）遍历
                    HLLLocation location = mMultiStartPointCache.get(i);
                    count++;

                    // The freshness window grows with position. With first = 30 s and step = 10 s,
                    // the newest fix may be 30 s old, the second 40 s and the third 50 s.
                    int first = multiStartPointStrategy.getMultiStartLatestTrackTime();
                    long step = multiStartPointStrategy.getMultiStartMaxTrackTimeInterval();

                    // 有效补传时间随点位序号递增（毫秒）
                    long maxVaildTime = (first + (count - 1) * step) * 1000L;
                    // 定位点仍在有效周期内
                    boolean isValidate = nowTimestamp - location.getLocReceiveTime() <= maxVaildTime;

                    // 拼装原始点位log
                    if (count == 1) {
                        mSourceTraceStr = location2String(location);
                    } else if (count <= 20) {
                        // The source trace is prepended, so after the loop it reads oldest to
                        // newest and holds at most the 20 newest fixes.
                        mSourceTraceStr = location2String(location) + ";" + mSourceTraceStr;
                    }

                    // 出现过期点位后，后续点位只记录原始log，不再加入补传列表
                    if (!isValidate) {
                        // The first stale fix ends the run of kept points; older fixes are still
                        // walked, but only to extend the source trace.
                        isContinuous = false;
                        continue;
                    }

                    // 最多保留20条
                    if (multiStartPointsList.size() >= 20) {
                        // Stops once 20 points are kept, which also ends source-trace building for
                        // any older fixes.
                        break;
                    }

                    if (!isContinuous) {
                        continue;
                    }

                    // 过滤合法的定位点
                    if (multiStartPointsList.isEmpty()) {
                        //第一个定位点时，直接加入列表，不考虑间距限制
                        multiStartPointsList.add(location);

                        mFilterTraceStr = location2String(location);
                        mFilterTraceCount++;
                        // The newest kept fix sets the reported age and accuracy; older points
                        // added later do not change them.
                        mTraceLastLocationTimeDiff = nowTimestamp - location.getLocReceiveTime();
                        mTraceLastLocationAccuracy = location.getAccuracy();
                    } else if (LocationUtils.calculateLineDistance(multiStartPointsList.get(multiStartPointsList.size() - 1), location)
                            >= multiStartPointStrategy.getMultiStartDistance()) {
                        // Distance is measured against the list's last element. That element stays
                        // the newest kept fix, because each older point is inserted at index 0, so
                        // the result ends up ordered oldest to newest.
                        multiStartPointsList.add(0, location);

                        // 过滤点位 - 拼装log
                        mFilterTraceStr = location2String(location) + ";" + mFilterTraceStr;
                        mFilterTraceCount++;
                    }
                }
            }

            // The fallback is used only when the filter kept nothing and the fix is within the
            // routing-error window. For example, a 60 s window accepts a 59 s old fix but not a 61
            // s old one.
            if (multiStartPointsList.isEmpty() && locationCache != null) { // 有效路况失败缓存点
                // 当前时间 - gps定位点时间，
                long interval = nowTimestamp - locationCache.getLocReceiveTime();

                // gps定位点没有超过最大有效期
                if (interval <= multiStartPointStrategy.getRoutingErrorLatestTrackTime() * 1000L) {
                    multiStartPointsList.add(locationCache);

                    // 过滤点位 - 拼装log
                    mFilterTraceStr = location2String(locationCache);
                    // Assigned rather than incremented, so it replaces the 0 set before the loop.
                    mFilterTraceCount = 1;
                    mTraceLastLocationTimeDiff = nowTimestamp - locationCache.getLocReceiveTime();

                    //源点位log为空时，使用缓存点位
                    if (TextUtils.isEmpty(mSourceTraceStr)) {
                        // When the list had entries, the source trace from the loop is kept even
                        // if every entry was stale.
                        mSourceTraceStr = location2String(locationCache);
                    }
                }
            }

            LocationUtils.locationOfflineLog(TAG, "getMultiStartPoint = " + multiStartPointsList.size());
        } catch (Exception e) {
            LocationUtils.locationOfflineLog(TAG, "getMultiStartPoint exception = " + e);
        }

        return multiStartPointsList;
    }

    /**
     * Reads the fields left by the latest getMultiStartPoint and then resets them, so a second
     * call without a new selection reports -1 counts and empty traces.
     */
    public Map<String, Object> getSensorParams() {
        Map<String, Object> paramMap = new HashMap<>();

        addPermissionData(paramMap);

        // 补传起点 - 源点位个数
        paramMap.put("has_previous_point", mSourceTraceCount);
        // 补传起点 - 过滤点位个数
        paramMap.put("is_sent_to_gd", mFilterTraceCount);
        // 补传起点 - 过滤前原始点值数组
        paramMap.put("before_previous_point_list", mSourceTraceStr);
        // 补传起点 - 过滤后点值数组
        paramMap.put("after_previous_point_list", mFilterTraceStr);
        // 补传起点 - 最后一个点距离现在的时间
        paramMap.put("previous_point_timeliness", mTraceLastLocationTimeDiff >= 0 ? (mTraceLastLocationTimeDiff / 1000) : -1);
        // 补传起点 - 最后一个点的精度
        if (mTraceLastLocationAccuracy > 0) {
            // Accuracy is omitted when it is 0 or below, which covers the -1 sentinel.
            paramMap.put("previous_point_loc_accuracy", String.format("%.2f", mTraceLastLocationAccuracy));
        }

        paramMap.put("strategy_version", LocMdapAdapterUtils.getMultiStartPointStrategy().getStrategyVersion());

        LocationUtils.locationOfflineLog(TAG, "getSensorParams = " + GsonUtils2.toJson2(paramMap));

        reset();

        return paramMap;
    }

    /**
     * Builds the same report keys from one given fix instead of the cached selection, and leaves
     * the manager's fields untouched. Age and accuracy are read before the coordinate conversion.
     */
    public Map<String, Object> getSensorParamsFromLocation(HLLLocation hllLocation) {
        Map<String, Object> paramMap = new HashMap<>();

        addPermissionData(paramMap);
        try {

            if (!LocationUtils.checkLonLatInvalid(hllLocation)) {
                long timeliness = System.currentTimeMillis() - hllLocation.getLocReceiveTime();
                float accuracy = hllLocation.getAccuracy();

                hllLocation = LocationUtils.convertHllLocationCoordType(CoordinateType.GCJ02, hllLocation);

                paramMap.put("has_previous_point", 1);
                paramMap.put("is_sent_to_gd", 1);
                paramMap.put("before_previous_point_list", location2String(hllLocation));
                paramMap.put("after_previous_point_list", location2String(hllLocation));
                paramMap.put("previous_point_timeliness", timeliness >= 0 ? (timeliness / 1000) : -1L);

                if (accuracy > 0) {
                    paramMap.put("previous_point_loc_accuracy", String.format("%.2f", accuracy));
                }
            } else {
                // An invalid fix reports zero counts, empty traces and -1 age, and no accuracy
                // key.
                paramMap.put("has_previous_point", 0);
                paramMap.put("is_sent_to_gd", 0);
                paramMap.put("before_previous_point_list", "");
                paramMap.put("after_previous_point_list", "");
                paramMap.put("previous_point_timeliness", -1);
            }

            paramMap.put("strategy_version", LocMdapAdapterUtils.getMultiStartPointStrategy().getStrategyVersion());

        } catch (Exception e) {
            LocationUtils.locationOfflineLog(TAG, "getSensorParamsFromLocation exception = " + e);
        }

        // Permission keys are added before the try, so the map holds them even after an exception.
        LocationUtils.locationOfflineLog(TAG, "getSensorParams = " + GsonUtils2.toJson2(paramMap));

        return paramMap;
    }

    public void onLocationChange(HLLLocation hllLocation) {
        // Invalid coordinates are ignored, and only fixes with location source 3 are cached.
        if (LocationUtils.checkLonLatInvalid(hllLocation)) {
            return;
        }

        // 仅处理定位来源为3的点位
        if (hllLocation.getLocSource() != 3) {
            return;
        }

        // 作为补传起点缓存
        updateMultiStartPointCache(hllLocation);

        // 作为失败补传起点缓存
        updateCalculateFailCache(hllLocation);
    }
}
