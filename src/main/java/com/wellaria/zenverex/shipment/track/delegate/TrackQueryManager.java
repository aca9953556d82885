/*
 * Polls a track-point endpoint for the delegate's current order on the main-thread Handler and
 * passes each outcome to a TrackQueryCallback. queryTrackLoop posts one runnable after 1 s, and
 * each run reschedules itself every mRefreshTime ms. A run that bails out early (no token, a
 * listed order status, or paused) does not repost, so onResume restarts the loop through
 * queryTrackLoop. Each response updates the server clock offset, the shared traffic query
 * frequency and, unless optimization is disabled, lastGTime and the retry cadence. onDestroy
 * removes everything that is queued.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import apiconfig.ApiConfig;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.map.net.ServiceApi;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.utils.ApiHostUtils;
import com.wellaria.zenverex.shipment.track.model.FindOneData;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackQueryManager {
    private static final String TAG = "TrackQueryManager";
    // API：trace查询
    private static final String API_FINDONE = "/map-onlinetrack/map/order/path/findOne";
    /**
     * Runs on the main looper, so the runnable and the network callbacks that reschedule it share
     * these fields on one thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable;
    /**
     * Polling period in ms; handleRefreshMessage changes it to 2000 for first-request retries, to
     * 6000, or to the server's freq.
     */
    private long mRefreshTime = 6000;
    /**
     * Sent to the callback when there is no driverFid or it is "0"; handlePointResult then treats
     * it as a failure.
     */
    public static final int ERROR_CODE_UNKNOWN = -1;  // driverFid为空或者0，未向服务端请求数据
    public static final int ERROR_CODE_RESERVATION = -2;  // 预约单
    private boolean isFirstRequest = true;
    private ITrackQueryDelegate mDelegate;
    private TrackQueryCallback mTrackQueryCallback;
    private boolean disableOptimize;//停用优化功能
    /**
     * Set true once a success is seen; while false, failures follow the 2-second retry path.
     */
    private boolean isFirstRequestSuccess;
    /**
     * Goes 0→1→2 on fast retries, then 3 when the period is set back to 6 s; from 3 on, a failure
     * leaves the period as it is.
     */
    private int firstRequestRetryCount;
    private final long REFRESH_TIME_FIRST_RETRY = 2 * 1000L;
    /**
     * Server timestamp minus the local clock in ms, added to the current time to build each
     * window, and 0 if the server sent no timestamp.
     */
    private long mTimeInterval; //search 接口返回的时间戳 - 当前时间
    /**
     * In seconds, and reset to 0 by queryTrackLoop so the first window with optimization disabled
     * falls back to one refresh period.
     */
    private long mLastEndTime; // 上次查询的 endTime

    //点查询结果回调
    public interface TrackQueryCallback {
        void handlePointResult(int resultCode, FindOneData response, long endTime);
    }

    public TrackQueryManager(ITrackQueryDelegate delegate, TrackQueryCallback callback) {
        mDelegate = delegate;
        mTrackQueryCallback = callback;
        disableOptimize = ControlManager.getInstance().getControlConfig("map_sdk_ship_findone_optimization_disable", Boolean.class,Boolean.FALSE);
    }

    private String getDriverFid() {
        if (mDelegate != null && mDelegate.getMapOrderBusinessOption() != null && mDelegate.getMapOrderBusinessOption().getOrderInfo() != null) {
            return mDelegate.getMapOrderBusinessOption().getOrderInfo().getDriverFid();
        }
        return null;
    }

    private OrderInfo getOrderInfo() {
        if (mDelegate != null && mDelegate.getMapOrderBusinessOption() != null ) {
            return mDelegate.getMapOrderBusinessOption().getOrderInfo();
        }
        return null;
    }

    private boolean isPause = false;
    public void onPause() {
        isPause = true;
    }

    /**
     * Restarts only if onPause came first, because a paused run returns without reposting and
     * leaves nothing queued.
     */
    public void onResume() {
        if (isPause) {
            MapLogger.getInstance().logInfoOnline(TAG, "onResume  queryTrackLoop");
            queryTrackLoop();
        }
        isPause = false;
    }

    public void queryTrackLoop() {
        if (mDelegate == null) {
            return;
        }
        // Clears the previous window end and the destroyed flag so a restart after onDestroy lets
        // handleRefreshMessage post again.
        mLastEndTime = 0;
        isDestroyed = false;
        resetMessage();
        mHandler.postDelayed(getRunnable(), 1000);

    }

    private boolean isDestroyed = false;
    public void onDestroy() {
        isDestroyed = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Treated as ms here: getStartTime compares it with a ms timestamp and divides it by 1000. It
     * stays 0 until the first non-empty path list, so the first window goes back two periods.
     */
    private long lastGTime;//最后一个path的gtime值，用于优化下次请求区间
    private Runnable getRunnable() {
        if (mRunnable == null) {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    MapLogger.getInstance().logInfoOnline(TAG, "getPoints() run() mRefreshTime=" + mRefreshTime);
                    if (TextUtils.isEmpty(ApiConfig.getInstance().getToken()) || mDelegate.getMapOrderBusinessOption() == null) {
                        return;
                    }
                    // These listed statuses stop the loop outright, with no repost.
                    int orderStatus = mDelegate.getOrderStatus();
                    if (orderStatus == 2 || orderStatus == 10  || orderStatus == 3 || orderStatus == 13 ||orderStatus == 14 ) {
                        return;
                    }
                    if (isPause) {
                        //后台闲置状态，不执行
                        MapLogger.getInstance().logInfoOnline(TAG, "\u8ba2\u5355\u884c\u7a0b\u9875\u540e\u53f0\u95f2\u7f6e\u72b6\u6001, \u4e0d\u5237\u65b0");
                        return;
                    }
                    MapLogger.getInstance().logInfoOnline(TAG, "\u8ba2\u5355\u884c\u7a0b\u9875\u5237\u65b0\u4e2d...");
                    // end = now + interval
                    long timeInterval = System.currentTimeMillis() + mTimeInterval;
                    // getStartTime must run before mLastEndTime is overwritten, because the
                    // disabled-optimization branch reads the previous end.
                    long startTime = getStartTime(timeInterval, lastGTime);
                    // The request window is in whole seconds, while the clock math above is in ms.
                    long endTime = timeInterval / 1000L;
                    mLastEndTime = endTime;
                    //1.先判断是预约单返回空数据
                    //2.再判断车辆fid是否是0或者空返回空数据
                    if (isReservationOrder()) {
                        // 预约单，不查询 trace
                        handlePointResult(ERROR_CODE_RESERVATION, null, endTime);
                    } else if (TextUtils.isEmpty(getDriverFid()) || "0".equals(getDriverFid())) {
                        MapLogger.getInstance().logInfoOnline(TAG, "getDriverFid \u5f02\u5e38" + getDriverFid());
                        handlePointResult(ERROR_CODE_UNKNOWN, null, endTime);
                    } else {
                        searchPoint(getOrderInfo(), startTime, endTime);
                    }
                    // Removing before reposting keeps a single pending run, even if a
                    // handlePointResult call above already rescheduled it through
                    // handleRefreshMessage.
                    mHandler.removeCallbacks(mRunnable);
                    MapLogger.getInstance().logInfoOnline(TAG, "getPoints() postDelayed() mRefreshTime=" + mRefreshTime);
                    mHandler.postDelayed(mRunnable, mRefreshTime);
                }
            };
        }
        return mRunnable;
    }


    /**
     * Returns seconds. With optimization on and mRefreshTime 6000, a now of 1,000,020,000 ms and
     * lastGTime 1,000,015,000 are 5000 apart (below 12000), so the start is ceil(1,000,015.0) =
     * 1,000,015. With lastGTime 0 it is (now − 12000)/1000.
     */
    private long getStartTime(long timeInterval, long lastGTime) {
        // 关闭优化按照原先的逻辑
        if (disableOptimize) {
            // Disabled path example: previous end 1000 s and now 1,005,000 ms give a gap of 5000,
            // not above 6000, so the start is 1000 s; a longer gap starts at now − 6000 ms.
            long lastEndMs = mLastEndTime * 1000L;
            long startTime = (timeInterval - lastEndMs > mRefreshTime ? timeInterval - mRefreshTime : lastEndMs) / 1000L;
            return startTime;
        }
        // 向前取两个刷新周期，保证丢包也能拉到点
        long startTime;
        long min = mRefreshTime * 2;
        if (timeInterval - lastGTime >= min) {
            startTime = (timeInterval - min) / 1000L;
        // 距 lastGTime 不足两个刷新周期时，从 lastGTime 开始取
        } else {
            startTime = (long) Math.ceil(lastGTime / 1000.0);
        }
        return startTime;
    }

    /**
     * 查询订单轨迹点
     */
    private void searchPoint(OrderInfo orderInfo, long startTime, long endTime) {
        MapLogger.getInstance().logInfoOnline(TAG, "searchPoint() startTime=" + startTime + " endTime=" + endTime);
        // A start that is not before the end (for example, when ceil(lastGTime) reaches endTime)
        // sends no request and calls no callback for this tick.
        if (startTime >= endTime || orderInfo == null) {
            MapLogger.getInstance().logInfoOnline(TAG, "searchPoint() return startTime >= endTime");
            return;
        }
        if (ApiConfig.getInstance().getDelegate() == null) {
            return;
        }

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("serviceId", ApiConfig.getInstance().getAppSource());
        bodyMap.put("orderId", orderInfo.getOrderUuid());
        bodyMap.put("orderDisplayId", orderInfo.getOrderId());
        bodyMap.put("driverFid", orderInfo.getDriverFid());
        bodyMap.put("startTime", startTime);
        bodyMap.put("endTime", endTime);
        bodyMap.put("orderStartime", orderInfo.getPickUpTime());
        bodyMap.put("coordType", 2);

        ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiHostUtils.getMapApiHost() + API_FINDONE)
                .addHeader("access_token", ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson2(bodyMap))
                .setEncryptResponse(true)
                .build2();
        MapLogger.getInstance().logInfoOnline(TAG, "searchPoint()   bodyMap=" + bodyMap);
        // The reply arrives later, after the runnable has already posted its next run; retry
        // handling in handlePointResult may replace that post.
        serviceApi.postRequest((httpStatusCode, statusCode, commonResponse, response) ->
                onSearchPointResult(endTime, httpStatusCode, statusCode, commonResponse, response), FindOneData.class);
    }

    /**
     * Takes gtime from the last element of the path list, so the next window can start from it;
     * null or empty data keeps the old value.
     */
    private void updateLastGTime(FindOneData data) {
        if (data == null || CollectionUtils.isEmpty(data.getOrderPathList())) {
            return;
        }
        List<OrderPathData> orderPathList = data.getOrderPathList();
        OrderPathData point = orderPathList.get(orderPathList.size() - 1);
        if (point != null) {
            lastGTime = point.getGtime();
        }
    }

    void onSearchPointResult(long endTime, int httpStatusCode, int statusCode,  JsonResult commonResponse, FindOneData response) {
        MapLogger.getInstance().logInfoOnline(TAG,"searchPoint() resultCode="+statusCode+" response="+ GsonUtils2.toJson2(response));
        handlePointResult(statusCode, response, endTime);
    }

    /**
     * A reservation result goes only to the callback. It skips retry logic, the report and the
     * isFirstRequest update, so a later real result still counts as the first request.
     */
    private void handlePointResult(int statusCode, FindOneData data, long endTime) {
        // 预约单
        if(statusCode == TrackQueryManager.ERROR_CODE_RESERVATION){
            if(mTrackQueryCallback != null){
                mTrackQueryCallback.handlePointResult(statusCode, data, endTime);
            }
            return;
        }
        // A non-zero code (including ERROR_CODE_UNKNOWN) or a null body is a failure: up to two
        // reposts at 2 s, then a single switch back to 6 s.
        if (statusCode != 0 || data == null) {
            MapLogger.getInstance().logInfoOffline(TAG,"isFirstRequestSuccess : "+isFirstRequestSuccess+";   retryCount : "+firstRequestRetryCount);

            if (!disableOptimize) {
                //首次请求失败时，每隔两秒重试，最多两次，之后恢复为六秒
                if (!isFirstRequestSuccess && firstRequestRetryCount < 2) {
                    firstRequestRetryCount++;
                    handleRefreshMessage(REFRESH_TIME_FIRST_RETRY);
                } else if (firstRequestRetryCount == 2) {
                    firstRequestRetryCount++;
                    handleRefreshMessage(6000);
                }
            }
        } else {
            long timestamp = data.getTimestamp();
            mTimeInterval = timestamp > 0 ? timestamp - System.currentTimeMillis() : 0;
            int freq = data.getFreq();
            // freq is in seconds; 0 or less keeps the current period. The value is applied only on
            // the success after earlier retries.
            long refreshTime = freq > 0 ? freq * 1000 : mRefreshTime;

            // Shared static, so each success changes the interval that every TrafficInfoManager
            // uses in shouldUpdateTrafficInfo.
            TrafficInfoManager.TRAFFIC_QUERY_FEQ = data.getRoadConditFreq();

            // 关闭优化，不对 refreshTime 和 lastGTime 特殊处理
            if (!disableOptimize) {
                //轨迹点成功, 更新 lastGTime
                updateLastGTime(data);
                //第一次请求就成功
                if (isFirstRequest) {
                    isFirstRequestSuccess = true;
                }
                if (!isFirstRequestSuccess && firstRequestRetryCount > 0) {
                    //之前重试过，成功后更改轮询时间
                    MapLogger.getInstance().logInfoOffline(TAG, "reset refresh time");
                    handleRefreshMessage(refreshTime);
                    isFirstRequestSuccess = true;
                }
            }
        }
        // Reports 1 only for the first non-reservation result.
        OrderHLLMapSensorReport.reportTraceComplete(statusCode, data, isFirstRequest ? 1 : 0, getOrderInfo());
        if (mTrackQueryCallback != null) {
            mTrackQueryCallback.handlePointResult(statusCode, data, endTime);
        }
        isFirstRequest = false;
    }

    /**
     * Replaces the period and, unless onDestroy has run, reschedules at once. It does not wait for the currently pending run.
     */
    private void handleRefreshMessage(long refreshTime) {
        mRefreshTime = refreshTime;
        if (isDestroyed) {
            return;
        }
        resetMessage();
        mHandler.postDelayed(getRunnable(), mRefreshTime);
    }

    private boolean isReservationOrder() {
        if (getOrderInfo() == null) return false;
        return getOrderInfo().isReservationOrder();
    }

    /**
     * Removes a queued run before a new post, so that no two runs are pending; the null check
     * rebuilds the Handler if it is missing.
     */
    private void resetMessage() {
        if(mHandler != null && mRunnable != null){
            mHandler.removeCallbacks(mRunnable);
        }
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }
}
