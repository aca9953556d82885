/*
 * Checks a set of polygon geofences against the device's location and delivers a per-fence hit
 * status to a listener on the main thread. The location client streams GCJ02 fixes every 3 s into
 * lastLocation. A background HandlerThread detects on each message it handles: it rebuilds
 * polygons on TIMER_MESSAGE, evaluates every fence, then schedules the next TIMER_HEALTH_MESSAGE
 * after the option's interval. startFence creates that thread the first time, starts location, and
 * posts a delayed CHECK_TIMER_STATUS whose main-thread handler sends the first TIMER_MESSAGE.
 * Incoming fixes also act as a watchdog that re-sends a tick if detection has stalled, and destroy
 * ends the controller for good.
 */
package com.wellaria.zenverex.location.fence;

import apiconfig.ApiConfig;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import cn.zenverex.map.engine.base.common.JNI.HLLMELatLon;
import cn.zenverex.map.engine.base.common.JNI.HLLMEUtil;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.HMapInitializer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class HllFenceController implements IHLLLocationListener {

    private static final String TAG = "HllFenceController";

    /**
     * Default for fenceCheckInterval in milliseconds (15 s), used until startFence recomputes it.
     */
    private static final int TIMER_INTERVAL = 15 * 1000;

    /**
     * Lower bound, in seconds, applied to the configured first check delay.
     */
    private static final int MINI_FENCE_CHECK_INTERVAL_SECOND = 15;

    /**
     * TIMER_MESSAGE makes the detect thread rebuild polygons before detecting,
     * TIMER_HEALTH_MESSAGE detects with the polygons already built, and CHECK_TIMER_STATUS is
     * handled only by the main handler.
     */
    private static final int TIMER_MESSAGE = 1000;
    private static final int CHECK_TIMER_STATUS = 1002;
    private static final int TIMER_HEALTH_MESSAGE = 1001;

    private final Context appContext;
    private final FenceStats fenceStats;
    private final Handler mainHandler;
    /**
     * Written by location callbacks and read by the detect thread; null until the first fix
     * arrives.
     */
    private HLLLocation lastLocation;

    private volatile boolean isStarted;

    private volatile boolean isDestroyed;

    /**
     * Set once the detect thread exists, so later startFence calls reuse the same thread and
     * handler.
     */
    private volatile boolean threadStarted;
    /**
     * Elapsed-realtime time of the last message the detect thread handled; the watchdog measures
     * stalls from here.
     */
    private long lastDetectTime;
    /**
     * Static, so shared by every controller instance; it is both the delay before the first
     * CHECK_TIMER_STATUS and a floor for the watchdog threshold.
     */
    private static int fenceCheckInterval = TIMER_INTERVAL;


    private HllFenceOption fenceOption;
    private final Hashtable<HllFence, HLLMELatLon[]> fenceCoordinates;
    private HllFenceListener fenceListener;
    private HLLLocationClient locationClient;
    private HandlerThread detectThread;
    private Handler detectHandler;

    //====================================================================//
    /**
     * 定位事件
     */
    @Override
    public void onLocationChanged(HLLLocation location) {
        // Every fix also feeds the watchdog, so a stalled detect loop restarts as long as
        // locations keep arriving.
        lastLocation = location;
        fenceStats.recordLocCallback();
        checkTimerHealth();
    }

    @Override
    public void onProviderStatusChange(String provider, int status, Bundle extras) {

    }

    /**
     * 健康检查：若定时器stopped or dead 重启一定时器
     */
    private void checkTimerHealth() {
        // 条件1：基础配置非空检查
        if (fenceOption == null || detectHandler == null) {
            // Nothing to watch until startFence has set an option and created the detect thread.
            return;
        }

        // Example: with an interval of 10 s the threshold is 40 000 ms, and with
        // fenceCheckInterval at 15 000 ms a restart happens only after more than 40 s without a
        // detect-thread message; the pending-message check keeps a burst of fixes from queueing
        // several health ticks.
        try {
            // 条件2：当前时间与上次检测时间的差值
            long timeElapsed = SystemClock.elapsedRealtime() - lastDetectTime;
            // 条件3：计算检测周期（4倍fenceOption的interval，毫秒级）
            long threshold = fenceOption.getInterval() * 1000L * 4;

            // 核心判断逻辑
            if (timeElapsed > Math.max(threshold, fenceCheckInterval)
                    && !detectHandler.hasMessages(TIMER_HEALTH_MESSAGE)) {
                detectHandler.sendEmptyMessage(TIMER_HEALTH_MESSAGE);
            }
        } catch (Exception e) {
            LocationUtils.locationOfflineLog(TAG, "checkTimerHealth=" + e);
        }
    }


    /**
     * Runs on the detect thread. lastLocation is read once, so every fence in one pass is judged
     * against the same fix, and the results reach the listener through mainHandler on the main
     * thread.
     */
    private void detectFences() {
        final HllFenceMultiResult multiResult = new HllFenceMultiResult();
        //定位GCJ02坐标 在使用时转换
        HLLLocation curLocation = lastLocation;
        // Only a valid fix is converted from GCJ02 into the option's coordinate type; an invalid
        // one is left as is and evaluateFence reports UN_KNOW for it.
        if (!LocationUtils.checkLonLatInvalid(curLocation)) {
            curLocation = LocationUtils.convertHllLocationCoordType(fenceOption.getCoordinateType(), curLocation);
        }
        multiResult.setLocation(curLocation);
        ArrayList<HllFenceResult> detectList = new ArrayList<>();
        List<HllFence> fences = fenceOption.getFenceList();
        // Each fence yields exactly one result, a null fence included (as UN_KNOW), so the detect
        // list matches the fence list in size and order.
        for (HllFence fence : fences) {
            HllFenceResult fenceResut = new HllFenceResult();
            fenceResut.setFenceData(fence);
            final HllFenceStatus status = evaluateFence(fence, curLocation);
            fenceResut.setFenceStatus(status);
            detectList.add(fenceResut);

            //报表记录
            fenceStats.recordStatus(status);
        }

        multiResult.setDetectList(detectList);
        // The listener is read again when the runnable runs, so a stopFence in between, which
        // nulls it, drops this result.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fenceListener != null) {
                    fenceListener.onFenceDetection(multiResult);
                }
            }
        });

    }

    /**
     * Returns UN_KNOW instead of a miss whenever the answer can't be relied on: a null fence, an
     * invalid fix, an accuracy value above 50 (exactly 50 still counts), no usable vertices, or an
     * exception from the point-in-polygon test.
     */
    private HllFenceStatus evaluateFence(HllFence fence, HLLLocation location) {
        if (fence == null) {
            return HllFenceStatus.UN_KNOW;
        }
        if (LocationUtils.checkLonLatInvalid(location)) {
            return HllFenceStatus.UN_KNOW;
        }
        if (location.getAccuracy() > 50) {
            return HllFenceStatus.UN_KNOW;
        }
        HLLMELatLon[] polygon = fenceCoordinates.get(fence);
        // Null when buildFencePoints skipped this fence or hasn't run yet; empty when every vertex
        // was dropped as zero or NaN.
        if (polygon == null || polygon.length == 0) {
            return HllFenceStatus.UN_KNOW;
        }
        HLLMELatLon newPoint = new HLLMELatLon(location.getLatitude(), location.getLongitude());
        boolean isHit = false;
        try {
            isHit = HLLMEUtil.isCoordinateInFence(newPoint, polygon);
        } catch (Exception e) {
            LocationUtils.locationOfflineLog(TAG, "isInFenceException=" + e);
            return HllFenceStatus.UN_KNOW;
        }
        return isHit ? HllFenceStatus.HIT_FENCE : HllFenceStatus.NOT_HIT_FENCE;
    }

    public HllFenceController(Context context) {
        // Keeps the application context rather than the passed one, since the controller outlives
        // start/stop cycles.
        appContext = context.getApplicationContext();
        fenceStats = new FenceStats();
        fenceCoordinates = new Hashtable<>();

        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Runs HMapInitializer.init and then clears the detect queue, so a single fresh
                // TIMER_MESSAGE restarts the loop with rebuilt polygons.
                if (msg.what == CHECK_TIMER_STATUS) {
                    if (detectHandler != null && isStarted) {
                        HMapInitializer.init(appContext);

                        detectHandler.removeCallbacksAndMessages(null);
                        if (!detectHandler.hasMessages(TIMER_MESSAGE)) {
                            detectHandler.sendEmptyMessage(TIMER_MESSAGE);
                        }

                    }

                }
            }
        };
        // The location client is created once per controller and reused across start/stop cycles
        // until destroy.
        initLocationClient();
    }

    private void initLocationClient() {
        // Source 1 by default; only when the app source is 4 does LocMdapAdapterUtils supply it.
        int locSource = 1;
        if (ApiConfig.getInstance().getAppSource() == 4) {
            locSource = LocMdapAdapterUtils.getGlobalLocSource();
        }

        locationClient = new HLLLocationClient(appContext, locSource);
        HLLLocationClientOption option = new HLLLocationClientOption();
        option.setLocScene("fence_detect");
        option.setTimeInterval(3000);
        option.setOnceLocation(false);
        option.setCoordinateType(CoordinateType.GCJ02);
        locationClient.setLocationClientOption(option);
        locationClient.registerLocationListener(this);
    }


    /**
     * Returns without clearing when there is no option or fence list; otherwise rebuilds from
     * scratch, so fences gone from the option lose their entry.
     */
    private void buildFencePoints() {
        if (fenceOption == null || CollectionUtils.isEmpty(fenceOption.getFenceList())) {
            return;
        }
        fenceCoordinates.clear();
        for (HllFence fence : fenceOption.getFenceList()) {
            if (fence == null) continue;
            List<HllFencePoint> points = fence.getFencePointList();
            // A fence with no points gets no entry at all, which evaluateFence treats as UN_KNOW.
            if (CollectionUtils.isEmpty(points)) continue;
            List<HLLMELatLon> polygonPoints = new ArrayList<>();
            for (HllFencePoint geoPoint : points) {
                if (geoPoint == null) {
                    continue;
                }
                double lat = geoPoint.getLat();
                double lon = geoPoint.getLon();
                // Vertices with a zero or NaN latitude or longitude are dropped; a fence whose
                // vertices are all dropped maps to an empty array.
                if (lat == 0 || Double.isNaN(lat) || lon == 0 || Double.isNaN(lon)) {
                    continue;
                }
                polygonPoints.add(new HLLMELatLon(lat, lon));
            }
            fenceCoordinates.put(fence, polygonPoints.toArray(new HLLMELatLon[0]));
        }
    }

    /**
     * Needs the remote fence switch on and the controller not destroyed. The stats session starts
     * before the option and listener are checked, so a rejected call still resets the counters.
     */
    public boolean startFence(HllFenceClient client) {
        if (LocMdapAdapterUtils.hitFenceSwitch() && !isDestroyed) {
            fenceStats.startSession();
            fenceOption = client.mOption;
            fenceListener = client.mListener;
            if (fenceOption == null || fenceListener == null) {
                LocationUtils.locationOfflineLog(TAG, "mFenceOption||mFenceListener is null!");
                return false;
            }
            if (CollectionUtils.isEmpty(fenceOption.getFenceList())) {
                LocationUtils.locationOfflineLog(TAG, "fenceList is empty!");
                return false;
            }
            if (!threadStarted) {
                initDetectThread();
            }
            locationClient.startLocation();
            // Example: a configured first interval of 5 gives max(5, 15) = 15, so 15 000 ms; 30
            // gives 30 000 ms.
            fenceCheckInterval = Math.max(LocMdapAdapterUtils.getLocFenceFirstInterval(), MINI_FENCE_CHECK_INTERVAL_SECOND) * 1000;
            if (!mainHandler.hasMessages(CHECK_TIMER_STATUS)) {
                mainHandler.sendEmptyMessageDelayed(CHECK_TIMER_STATUS, fenceCheckInterval);
            }
            // Resetting lastDetectTime gives the watchdog a full threshold before it can fire.
            lastDetectTime = SystemClock.elapsedRealtime();
            isStarted = true;
            return true;
        }

        LocationUtils.locationOfflineLog(TAG, "startFence switch close,isDestroy=" + isDestroyed);
        return false;
    }


    /**
     * Nulling the option and listener makes a tick already running return early and drops any
     * posted result; the detect thread stays alive for the next startFence, and only a started
     * controller ends its stats session.
     */
    public void stopFence() {
        if (isStarted) {
            fenceOption = null;
            fenceListener = null;

            mainHandler.removeCallbacksAndMessages(null);

            if (detectHandler != null) {
                detectHandler.removeCallbacksAndMessages(null);
            }

            locationClient.stopLocation();
            fenceStats.endSession();
            isStarted = false;
        } else {
            LocationUtils.locationOfflineLog(TAG, "stopFence hitFenceSwitch = false or isStarted=" + isStarted);
        }

    }

    public void destroy() {
        // Repeat calls do nothing, and once isDestroyed is set startFence always returns false.
        if (isDestroyed) {
            return;
        }
        locationClient.unRegisterLocationListener(this);
        locationClient.destroy();

        mainHandler.removeCallbacksAndMessages(null);

        if (detectHandler != null) {
            detectHandler.removeCallbacksAndMessages(null);
        }
        boolean destroyRet = false;
        if (detectThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops; its
            // result is only logged.
            destroyRet = detectThread.quitSafely();
        }
        isStarted = false;
        isDestroyed = true;
        LocationUtils.locationOfflineLog(TAG, "destroy = " + destroyRet);
    }


    private void initDetectThread() {
        detectThread = new HandlerThread("HllFenceDetect");
        detectThread.start();
        detectHandler = new Handler(detectThread.getLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Every handled message refreshes lastDetectTime and counts as a timer callback,
                // whatever its type and even while stopped.
                lastDetectTime = SystemClock.elapsedRealtime();
                fenceStats.recordTimerCallback();
                if (fenceOption == null || fenceListener == null) {
                    return;
                }

                try {
                    if (msg.what == TIMER_MESSAGE) {
                        // Only TIMER_MESSAGE rebuilds polygons; health ticks reuse the cached
                        // ones.
                        buildFencePoints();
                    }
                    detectFences();
                    //兜底围栏定时器，保证整个围栏生命周期一只存在
                    if (!detectHandler.hasMessages(TIMER_HEALTH_MESSAGE)) {
                        // Makes the loop reschedule itself: an interval of 10 s queues the next
                        // tick 10 000 ms later, and the pending-message check keeps only one tick
                        // queued even after a watchdog tick has also run.
                        detectHandler.sendEmptyMessageDelayed(TIMER_HEALTH_MESSAGE, fenceOption.getInterval() * 1000L);
                    }
                } catch (Exception e) {
                    LocationUtils.locationOfflineLog(TAG, "handleMessage=" + e);
                }

            }
        };
        // Set only after detectHandler is assigned, so once the flag is true the handler exists.
        threadStarted = true;
    }

}
