/*
 * Animates a vehicle marker along timestamped track points and keeps a distance/time info window
 * attached to it. updatePointsAndMove filters incoming points and, when an earlier run exists,
 * puts the marker's current on-screen position first. It then either places the marker once or
 * starts a background thread running move(). move() splits each pair of consecutive points into 40
 * ms steps using calculateDistance, sleeps between steps and posts every position to a main-looper
 * Handler, where the marker, info window and listener callbacks are updated. The mover thread
 * reads the shared point list only through the synchronized copy in orderPathDataList, and
 * destroy() records the running mover in mStoppedThread so its late posts are dropped.
 */
package com.wellaria.zenverex.shipment.track.view;

import map.sdk.MapLogger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.core.DistanceViewController;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderPathUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wellaria.zenverex.shipment.track.utils.UserOrderMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmoothMoveView {
    private static final String TAG = "SmoothMoveView";

    /**
     * Step length in milliseconds, used both to split a leg into steps and as the sleep between
     * them; 40 ms gives 25 steps per second.
     */
    private static final int TIME_INTERVAL = 40;
    /**
     * Default cap on how long one leg may animate: 6000 / 40 = 150 steps at most.
     * updateCarSmoothTime replaces it.
     */
    private static final long TIME_INTERVAL_FOR_INFO_WINDOW = 6000L;
    /**
     * Step count of the leg being animated, set by calculateDistance; read only to log
     * moveDuration.
     */
    private long mSmoothMoveCount;
    /**
     * Unsigned per-step longitude (X) and latitude (Y) increments; move() applies the direction.
     */
    private double mXDistance, mYDistance;
    private Marker mCarMarker;
    private final Handler mHandler;
    private final TrackMap mHllMap;
    private List<OrderPathData> mOrderPathList;
    private final DriverPositionChangeListener mChangeListener;
    private final BitmapDescriptor mCarImage;
    private DistanceViewController mDistanceViewController;
    private int mOrderStatus;
    /**
     * Point most recently reported through setOnChangeListener, or built by
     * updateHLLCarMarkerPositionAndRotateAngle. It feeds the info window and becomes the head of
     * the next point list.
     */
    private OrderPathData mCurrentPoint;
    /**
     * Mover thread of the latest run; moveLooper interrupts it before starting a new one.
     */
    private Thread mThread;
    /**
     * Mover recorded by destroy(); runnables posted from this thread compare against it and do
     * nothing.
     */
    private Thread mStoppedThread;

    private final Context mContext;
    private MapOrderBusinessOption option;
    private final MapType mMapType;
    private long mCarSmoothTime = TIME_INTERVAL_FOR_INFO_WINDOW;

    // 剩余路线的eta和eda. 与当前位置无关
    private int remainingRouteEta;
    private int remainingRouteEda;
    private boolean isLastNode;

    //是否显示eta/eda信息窗
    private boolean canShowEtaEda = true;
    private boolean isRouteWithAllNode;

    /**
     * The Handler is bound to the main looper, so every marker change runs on the UI thread
     * whichever thread calls in. The map type is derived from the business option.
     */
    public SmoothMoveView(final Context context, MapOrderBusinessOption option, final TrackMap hllMap, @NonNull BitmapDescriptor image, DriverPositionChangeListener changeListener, boolean isShowAllNode) {
        mContext = context;
        this.option = option;
        this.mMapType = UserOrderMapUtils.getUserMapType(option);
        mHllMap = hllMap;
        mCarImage = image;
        mChangeListener = changeListener;
        mHandler = new Handler(Looper.getMainLooper());
        mOrderPathList = new ArrayList<>();
        isRouteWithAllNode=isShowAllNode;
    }

    /**
     * The 0.5/0.5 anchor makes rotation pivot on the icon's centre. The info view comes from the
     * distance controller only if it has already been created, otherwise null.
     */
    private Marker addMarker(@NonNull LatLng startLatLng) {
        return mHllMap.addMarker(new MarkerOptions()
                        .zIndex(300)
                        .position(startLatLng)
                        .icon(mCarImage)
                        .anchor(0.5f, 0.5f),
                mDistanceViewController == null ? null : mDistanceViewController.getView());
    }

    /**
     * Drops every pending posted step and interrupts the mover. Interruption makes Thread.sleep in
     * move() throw, which ends the loop and is caught in run().
     */
    public void cancel() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mThread != null)
            mThread.interrupt();
    }

    /**
     * 清除
     */
    public void destroy() {
        cancel();
        // A mover interrupted between computing a step and posting it can still post; recording it
        // here lets those runnables see themselves as stopped.
        mStoppedThread = mThread;
        if (mCarMarker != null) {
            mCarMarker.hideInfoWindow();
            mCarMarker.remove();
            mCarMarker = null;
        }
    }

    /**
     * 计算平滑移动的点
     *
     * @param prePointData   前一个点
     * @param nextPointData  后一个点
     */
    private void calculateDistance(OrderPathData prePointData, OrderPathData nextPointData) {
        // A missing point or a zero timestamp yields zero increments, which move() treats as "did
        // not move" and skips.
        if (prePointData == null || prePointData.getLocTime() == 0 || nextPointData == null || nextPointData.getLocTime() == 0) {
            mXDistance = 0;
            mYDistance = 0;
            this.mSmoothMoveCount = 0;
            return;
        }

        // The absolute value keeps the step count positive even if the timestamps arrive in
        // reverse order.
        long mLocTimeDifference = Math.abs(nextPointData.getLocTime() - prePointData.getLocTime());
        if (mLocTimeDifference == 0) {
            mXDistance = 0;
            mYDistance = 0;
            this.mSmoothMoveCount = 0;
            return;
        }

        //移动时间不超过平滑时长 mCarSmoothTime
        long mLocTimeAvaliable = Math.min(mLocTimeDifference, mCarSmoothTime);
        // 按时间间隔拆分步数，不能整除时向上取整
        long mLocTimeCount = mLocTimeAvaliable / TIME_INTERVAL + (mLocTimeAvaliable % TIME_INTERVAL > 0 ? 1 : 0);
        //计算这两个坐标点的x y差值
        double xDif = Math.abs(nextPointData.getLon() - prePointData.getLon());
        // Worked example: timestamps 1010 ms apart with the 6000 ms cap give 1010/40 = 25
        // remainder 10, so 26 steps. A longitude change of 0.0026 then gives 0.0001 per step.
        // Points 10 s apart are capped to 6000 ms, so 150 steps.
        double yDif = Math.abs(nextPointData.getLat() - prePointData.getLat());
        //每一步的偏移量
        this.mXDistance = xDif / mLocTimeCount;
        this.mYDistance = yDif / mLocTimeCount;
        this.mSmoothMoveCount = mLocTimeCount;
    }

    /**
     * 按时间间隔40ms拆分相邻两点之间的经纬度，逐步移动车辆marker
     *
     * @throws InterruptedException sleep异常
     */
    private void move() throws InterruptedException {
        // Runs on the thread started by moveLooper and blocks it with sleeps; each leg is start to
        // next point.
        MapLogger.getInstance().logInfoOffline(TAG, "move() start");
        //获取最新的点
        List<OrderPathData> orderPathList = orderPathDataList();
        if (CollectionUtils.isEmpty(orderPathList)) {
            return;
        }

        for (int i = 0; i < orderPathList.size(); i++) {
            OrderPathData startData = orderPathList.get(i);
            LatLng start = new LatLng(startData.getLat(), startData.getLon());

            // The final point has no successor: the marker is placed there with isMove true and no
            // end, so its rotation is left as is.
            if (i == orderPathList.size() - 1) {
                //最后一个点
                refreshMarker(startData, start, null, true);
                return;
            }

            final OrderPathData endData = orderPathList.get(i + 1);
            final LatLng end = new LatLng(endData.getLat(), endData.getLon());

            //刷新司机
            refreshMarker(startData, start, endData, i != 0);
            calculateDistance(startData, endData);
            //表示起始点相同，司机没动
            if (Double.isNaN(mXDistance) || Double.isNaN(mYDistance) ||
                    (mXDistance == 0 && mYDistance == 0)) {
                continue;
            }

            // True when the start lies at a greater latitude (or longitude) than the end; the
            // positive offset is then subtracted, moving the point toward the end.
            boolean isLatGoUp = start.getLatitude() > end.getLatitude();
            boolean isLngGoUp = start.getLongitude() > end.getLongitude();

            // 确定移动方向
            double offsetX = isLngGoUp ? mXDistance : -1 * mXDistance;
            double offsetY = isLatGoUp ? mYDistance : -1 * mYDistance;
            double pointLat = start.getLatitude();
            double pointLon = start.getLongitude();
            String pathId = "";
            //两点轨迹id相同时沿用该轨迹id
            if (!TextUtils.isEmpty(startData.getPathId()) && startData.getPathId().equals(endData.getPathId())) {
                pathId = startData.getPathId();
            }

            //循环切割，往目标点靠近
            while (pointLat > end.getLatitude() == isLatGoUp && pointLon > end.getLongitude() == isLngGoUp) {//越过终点时,判断条件不成立,退出循环

                // The first posted position is already one step past the start, because the start
                // itself was placed by refreshMarker.
                pointLon -= offsetX;
                pointLat -= offsetY;
                final LatLng finalLatLng = new LatLng(pointLat, pointLon);

                //跳过经纬度接近0的点
                if (Math.abs(finalLatLng.getLatitude()) < 0.000001 && Math.abs(finalLatLng.getLongitude()) < 0.000001) {
                    continue;
                }
                LatLng erasePosition = null;
                // The synthetic step carries the end's mmIdx and the shared path id, or an empty
                // id when the two points' ids differ.
                final OrderPathData eOrderPathData = new OrderPathData()
                        .setLat(pointLat).setLon(pointLon).setRequestTime(startData.getRequestTime())
                        .setMmIdx(endData.getMmIdx()).setPathId(pathId);
                // An erase target is given only when the end is further along the matched route (a
                // larger mmIdx); otherwise the listener receives null.
                if (endData.getMmIdx() > startData.getMmIdx()) {//终点的mmIdx大于起点时才擦除到终点
                    erasePosition = end;
                }
                final LatLng finalErasePosition = erasePosition;
                // Captured so the posted runnable can tell whether its mover was stopped by
                // destroy().
                final Thread mover = Thread.currentThread();

                mHandler.post(() -> {
                    if (mHllMap != null && mCarMarker != null && mover != mStoppedThread) {
                        mHllMap.setMarkerPosition(finalLatLng, mCarMarker);

                        // An open info window is moved with the marker so it stays above the car.
                        if (mCarMarker.isInfoWindowShown()) {
                            try {
                                //update window position
                                mCarMarker.moveTo(finalLatLng);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (mChangeListener != null) {
                            mChangeListener.onNeedEraseLine(eOrderPathData, true, finalErasePosition);
                        }
                    }
                });

                // Paces the animation. An interrupt here throws InterruptedException and ends this
                // run.
                Thread.sleep((long) TIME_INTERVAL);
            }
        }
    }

    /**
     * Interrupts any previous mover so that a single thread is animating, then starts a new thread
     * on the current list.
     */
    private void moveLooper() {
        if (mThread != null) {
            try {
                mThread.interrupt();
            } catch (SecurityException e) {
                e.printStackTrace();
            } finally {
                mThread = null;
            }
        }
        mThread = new Thread() {
            @Override
            public void run() {
                try {
                    move();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * Synchronized with updatePointsAndMove. The copy is a new list holding the same point
     * objects, so changes to the points themselves are shared.
     */
    private synchronized List<OrderPathData> orderPathDataList() {
        if (CollectionUtils.isEmpty(mOrderPathList)) {
            return Collections.emptyList();
        }

        return new ArrayList<>(mOrderPathList);
    }

    /**
     * 更新轨迹点并开始平滑移动
     */
    public synchronized void updatePointsAndMove(List<OrderPathData> orderPathDataList) {
        // Points are filtered by OrderPathUtils.getValidPoint; if none remain, the current state
        // and animation are left untouched.
        List<OrderPathData> validOrderPathList = OrderPathUtils.getValidPoint(orderPathDataList);
        if (CollectionUtils.isEmpty(validOrderPathList) || mHllMap == null) {
            return;
        }

        MapLogger.getInstance().logInfoOffline(TAG, "updatePointsAndMove()" + System.currentTimeMillis());

        // Continues from where the car actually is. The old list's last point becomes the head,
        // with its coordinates replaced by the marker's current map position, followed by the new
        // points. Example: old [A,B,C] with the car shown at P, new [D,E] gives [C at P, D, E].
        if (!CollectionUtils.isEmpty(mOrderPathList) && mCurrentPoint != null && mCarMarker != null && mCarMarker.getPosition() != null) {
            OrderPathData lastPoint = null;
            if (mOrderPathList.size() >= 1) {
                lastPoint = mOrderPathList.get(mOrderPathList.size() - 1);
            }
            if (lastPoint != null) {
                mCurrentPoint = lastPoint;
            }
            LatLng currentPosition = mHllMap.getMarkerPosition(mCarMarker);
            if (currentPosition != null) {
                mCurrentPoint.setLat(currentPosition.getLatitude()).setLon(currentPosition.getLongitude());
            }
            LogUtils.debug(TAG, "updatePointsAndMove: " + mCurrentPoint.getMmIdx());
            mOrderPathList.clear();
            mOrderPathList.add(mCurrentPoint);
            mOrderPathList.addAll(validOrderPathList);
        } else {
            // On a first update, or before the marker exists, the new points are simply appended.
            mOrderPathList.addAll(validOrderPathList);
        }

        //记录当前时间作为请求时间
        long currentTime = System.currentTimeMillis();
        if (!CollectionUtils.isEmpty(mOrderPathList)) {
            for (int i = 0; i < mOrderPathList.size(); i++) {
                OrderPathData orderPathData = mOrderPathList.get(i);
                if (orderPathData != null)
                    //请求时间
                    orderPathData.setRequestTime(currentTime);
            }
        }
        // A lone point cannot form a leg, so the marker is placed without animation and no thread
        // is started.
        if (mOrderPathList.size() == 1) {
            //只有一个点
            OrderPathData onePointOrderPath = mOrderPathList.get(0);
            MapLogger.getInstance().logInfoOffline(TAG, "move() start -- only one point");
            refreshMarker(onePointOrderPath, new LatLng(onePointOrderPath.getLat(), onePointOrderPath.getLon()), null, false);
        } else {
            moveLooper();
        }
    }

    public interface DriverPositionChangeListener {

        void onChange(OrderPathData orderPathData, boolean isMove);

        void onNeedEraseLine(OrderPathData orderPathData, boolean isMove, LatLng erasePointPosition);
    }

    /**
     * Called from main-thread runnables and directly from the public eta/eda update methods.
     */
    private void refreshInfoWindow(OrderPathData pathData) {
        if (mCarMarker == null) {
            return;
        }

        if (pathData == null) {
            return;
        }

        MapLogger.getInstance().logInfoOffline(TAG, "refreshInfoWindow mOrderStatus=" + mOrderStatus
                + "; distance=" + pathData.getDistance() + "; duration=" + pathData.getDuration()
                + "; remainingEta=" + remainingRouteEta + "; remainingEda=" + remainingRouteEda);
        try {
            // For these order status values the window is always hidden, whatever the distance.
            if (mOrderStatus == 15 || mOrderStatus == 16 || mOrderStatus == 10 || mOrderStatus == 13 || mOrderStatus == 14) {
                mCarMarker.hideInfoWindow();
                return;
            }

            // Combines the point's own distance with the remaining route. Example: 800 + 1200 =
            // 2000, and likewise for duration.
            int distanceWithRemainingRoute = pathData.getDistance() + remainingRouteEda;

            int durationWithRemainingRoute = pathData.getDuration() + remainingRouteEta;

            // The window is hidden only when both sums are zero or negative; one positive value is
            // enough to show it.
            if (distanceWithRemainingRoute <= 0 && durationWithRemainingRoute <= 0) {
                mCarMarker.hideInfoWindow();
                return;
            }
            if (!canShowEtaEda){
                mCarMarker.hideInfoWindow();
                return;
            }

            // The controller is created lazily, on the first refresh that actually shows a window.
            if (mDistanceViewController == null) {
                mDistanceViewController = new DistanceViewController(mContext, option, mMapType,isRouteWithAllNode);
            }
            // updatePop runs on every refresh. The adapter is installed and the window shown only
            // when it is not already shown, so an open window is not reopened.
            mDistanceViewController.updatePop(mOrderStatus, distanceWithRemainingRoute, pathData.getDurationStr(durationWithRemainingRoute),isLastNode);

            View view = mDistanceViewController.getView();
            if (!mCarMarker.isInfoWindowShown() && view != null) {
                mCarMarker.setInfoWindowAdapter(marker -> view);
                mCarMarker.showInfoWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MapLogger.getInstance().logInfoOffline(TAG, "infowindow 刷新异常" + e.getMessage());
        }


    }

    /**
     * 更新marker的位置和方向
     *
     * @param startLatLng 起始点经纬度
     */
    private void refreshMarker(@NonNull final OrderPathData pathData, @NonNull final LatLng startLatLng,
                               final OrderPathData pathEndData,
                               final boolean isMove) {
        // Posts the whole update to the main thread. The poster check drops updates queued by a
        // mover that destroy() has stopped.
        if (mHandler == null) {
            return;
        }
        final Thread poster = Thread.currentThread();
        mHandler.post(() -> {
            if (mHllMap == null || poster == mStoppedThread) {
                return;
            }
            LatLng end = null;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("refreshMarker ").append("mOrderStatus=").append(mOrderStatus).append(", isSmoothMoving=").append(isMove).append(", startLatLng=").append(LatLonUtils.getLonLatStr(startLatLng));
            float angle = 0;

            //如果标志位为空，创建一个标志位并画上去
            if (mCarMarker == null) {
                mCarMarker = addMarker(startLatLng);
            } else {
                mHllMap.setMarkerPosition(startLatLng, mCarMarker);
                angle = mCarMarker.getRotation();
            }
            float startAngle = angle;

            //监听
            setOnChangeListener(pathData, isMove);
            //刷新信息窗
            if (mCurrentPoint != null) {
                refreshInfoWindow(mCurrentPoint);
            }

            boolean updated = false;
            OrderInfo orderInfo = null;
            if (this.option != null) {
                orderInfo = option.getOrderInfo();
            }
            //auto-driving
            if (OrderUtils.isJSDriverless(orderInfo) || OrderUtils.isBXNDriverless(orderInfo)) {
                // 使用轨迹点的朝向
                double direction = pathData.getDirection();
                if (mCarMarker != null && direction >= 0 && direction <= 360) {
                    angle = (float) (360 - direction);
                    mCarMarker.setRotation(angle);
                    updated = true;
                }
            }
            if (pathEndData != null) {
                end = new LatLng(pathEndData.getLat(), pathEndData.getLon());
            }

            // Otherwise the car faces from start to end. With no end, or an end equal to the
            // start, the previous rotation stays.
            if (!updated && mCarMarker != null && (end != null && !end.equals(startLatLng))) {
                //计算旋转角度
                angle = (float) LatLonUtils.getAngle(startLatLng, end);
                mCarMarker.setRotation(angle);
            }
            //日志输出
            if (pathData != null) {
                stringBuilder.append(", startMmidx=").append(pathData.getMmIdx());
            }
            stringBuilder.append(", startAngle=").append(startAngle);
            if (pathEndData != null) {
                stringBuilder.append(", endLatLng=").append(LatLonUtils.getLonLatStr(end))
                        .append(", endMmidx=").append(pathEndData.getMmIdx());
            }

            stringBuilder.append(", endAngle=").append(angle).append(", moveDuration=").append(mSmoothMoveCount * TIME_INTERVAL);
            MapLogger.getInstance().logInfoOffline(TAG, stringBuilder.toString());

            // Reports the reached point with no erase target; only the intermediate steps in
            // move() pass one.
            if (mChangeListener != null) {
                mChangeListener.onNeedEraseLine(pathData, isMove, null);
            }
        });
    }

    /**
     * Without a listener mCurrentPoint is not advanced here, and the info window keeps showing the
     * older point.
     */
    private void setOnChangeListener(OrderPathData pathData, boolean isMove) {
        if (pathData == null || mChangeListener == null) {
            return;
        }
        mCurrentPoint = pathData;
        mChangeListener.onChange(mCurrentPoint, isMove);
    }

    /**
     * Hides the marker and its window and stops the animation, but keeps the marker object, unlike
     * destroy().
     */
    public void hideMarker() {
        if (mCarMarker != null) {
            mCarMarker.setVisible(false);
            mCarMarker.hideInfoWindow();
        }
        cancel();
    }

    /**
     * Only stored; the values take effect at the next info window refresh.
     */
    public void updateOrderStatus(int orderStatus, boolean mIsLastNode) {
        this.mOrderStatus = orderStatus;
        this.isLastNode = mIsLastNode;
    }

    /**
     * Applies to legs that calculateDistance computes after this call; a running leg keeps its
     * step count.
     */
    public void updateCarSmoothTime(long carSmoothTime) {
        this.mCarSmoothTime = carSmoothTime;//设置平滑时长
    }

    public void updateEdaEta(List<LatLng> latLngList, int realEda, int realEta) {
        updateEdaEta(latLngList, realEda, realEta, false);
    }

    /**
     * Writes distance and duration into the current points (shared objects). Points that already
     * have both values positive are skipped unless ignoreEmpty is set. Each point is matched by
     * exact coordinate equality against latLngList.
     */
    public void updateEdaEta(List<LatLng> latLngList, int realEda, int realEta, boolean ignoreEmpty) {
        MapLogger.getInstance().logInfoOffline(TAG, "updateEdaEta distance=" + realEda + " duration=" + realEta);

        if (realEda < 0 || realEta < 0) {
            return;
        }


        List<OrderPathData> orderPathDataList = orderPathDataList();
        if (CollectionUtils.isEmpty(latLngList) || CollectionUtils.isEmpty(orderPathDataList)) {
            return;
        }

        float lineDistance = 0;
        for (OrderPathData orderPathData : orderPathDataList) {
            if (orderPathData == null) {
                continue;
            }

            if (!ignoreEmpty && orderPathData.getDistance() > 0 && orderPathData.getDuration() > 0) {
                continue;
            }

            boolean set = false;
            LatLng tp = new LatLng(orderPathData.getLat(), orderPathData.getLon());
            for (int i = 0; i < latLngList.size(); i++) {
                final LatLng latLng = latLngList.get(i);
                if (latLng == null) {
                    continue;
                }

                if (tp.equals(latLng)) {
                    if (i != 0) {
                        // lineDistance adds only the segment ending at the matched vertex, and it
                        // accumulates across points. Example: realEda 5000 and a 300 m segment
                        // give 4700; a later match adding 500 gives 4200. The result is clamped at
                        // 0.
                        lineDistance += HLLMapUtils.calculateLineDistance(latLngList.get(i - 1), latLng);
                    }
                    set = true;
                    orderPathData.setDistance((int) Math.max(realEda - lineDistance, 0));
                    orderPathData.setDuration(realEta);
                    break;
                }
            }

            // With ignoreEmpty, points not found on the line receive the full distance and
            // duration.
            if (ignoreEmpty && !set) {
                orderPathData.setDistance(realEda);
                orderPathData.setDuration(realEta);
            }
        }

        if (mCurrentPoint == null) {
            return;
        }
        refreshInfoWindow(mCurrentPoint);
    }

    /**
     * Overwrites every point's distance and min/max duration with the same values; a negative
     * distance makes the call do nothing.
     */
    public void updatePaoTuiEdaEta(int realEda, int maxRealEta, int minRealEta) {
        MapLogger.getInstance().logInfoOffline(TAG, "updatePaoTuiEdaEta distance=" + realEda +
                " maxTime=" + maxRealEta + " minTime= " + minRealEta);
        if (realEda < 0) {
            return;
        }

        List<OrderPathData> orderPathDataList = orderPathDataList();
        if (CollectionUtils.isEmpty(orderPathDataList)) {
            return;
        }

        for (OrderPathData orderPathData : orderPathDataList) {
            if (orderPathData == null) {
                continue;
            }
            orderPathData.setDistance(realEda);
            orderPathData.setMinDuration(minRealEta);
            orderPathData.setMaxDuration(maxRealEta);
        }

        if (mCurrentPoint == null) {
            return;
        }
        refreshInfoWindow(mCurrentPoint);
    }

    public LatLng getCarMarkerPosition() {
        // Returns the map's position for the marker only when the marker's own position is valid;
        // otherwise null.
        if (mCarMarker != null && LatLonUtils.isValid(mCarMarker.getPosition()) && mHllMap != null) {
            return mHllMap.getMarkerPosition(mCarMarker);
        }
        return null;
    }

    /**
     * Stored and applied immediately; refreshInfoWindow returns early if there is no current point
     * yet.
     */
    public void updateRemainingRouteData(int eta, int eda) {
        this.remainingRouteEta = eta;
        this.remainingRouteEda = eda;
        refreshInfoWindow(mCurrentPoint);
    }

    /**
     * 更新车辆marker的位置和朝向
     * @param lst
     * @param eda
     * @param eta
     */
    public void updateHLLCarMarkerPositionAndRotateAngle(List<LatLng> lst, int eda, int eta) {
        // Places the marker at the first coordinate and faces it toward the second when there is
        // one. The marker change happens directly, so this method is expected on the main thread.
        if(CollectionUtils.isEmpty(lst)||mHllMap==null){
            return;
        }
        LatLng latLng = lst.get(0);
        if (LatLonUtils.isValid(latLng)) {
            if (mCarMarker == null) {
                mCarMarker = addMarker(latLng);
            } else {
                mHllMap.setMarkerPosition(latLng, mCarMarker);
            }
            float angel = 0;
            if (lst.size() > 1) {
                angel = (float) LatLonUtils.getAngle(lst.get(0), lst.get(1));
                mCarMarker.setRotation(angel);
            }
            // Direction -1 is outside 0..360, so refreshMarker's driverless branch skips it. With
            // no end passed, the rotation set here is kept.
            mCurrentPoint= new OrderPathData()
                    .setDirection(-1)
                    .setLat(latLng.getLatitude()).setLon(latLng.getLongitude()).setDistance(eda).setDuration(eta);
            refreshMarker(mCurrentPoint, latLng, null, false);
        }
    }

    public void updateAngle(List<LatLng> latLngs) {
        // Sets an initial heading only when no multi-point animation is pending and the rotation
        // still reads exactly 0.
        if (CollectionUtils.isEmpty(latLngs) || (mCarMarker == null) || (latLngs.size() < 2)) {
            return;
        }

        // 平滑移动过程中的夹角通过平滑移动来更新
        if (mOrderPathList != null && mOrderPathList.size() > 1) {
            return;
        }

        if (mCarMarker.getRotation() != 0) {
            return;
        }

        float angle = (float) (LatLonUtils.getAngle(latLngs.get(0), latLngs.get(1)));
        mCarMarker.setRotation(angle);
    }
    /**
     * Only stored; the window is hidden or shown at the next refreshInfoWindow call.
     */
    public void setCanShowEtaEda(boolean state){
        canShowEtaEda = state;
    }
}
