/*
 * Animates a car marker on a map along the driver's path points. updatePointsAndMove filters the
 * incoming points and joins them to the marker's current position. It then places the marker
 * directly, or starts a worker thread that steps between consecutive points every 40 ms and posts
 * each position to the main looper. mOrderPathList is written under the instance lock and read by
 * the worker through a synchronized copy. Listener callbacks report each placed point and what
 * line to erase, and the bubble shows the distance and duration stored on mCurrentPoint by
 * updateEdaEta.
 */
package com.wellaria.zenverex.mb.order.view;

import sdk.map.core.util.tools.MapLogger;
import sdk.map.core.util.tools.common.CollectionUtils;
import sdk.map.core.widget.marker.adapter.ViewInfoWindowAdapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.manager.HLLMapManager;
import com.wellaria.zenverex.mb.order.core.DistanceViewController;
import com.wellaria.zenverex.mb.order.model.OrderPathData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmoothMoveView {

    /**
     * Milliseconds the worker sleeps between animation steps, and also the divisor that sets how
     * many steps a segment takes.
     */
    public static final int TIME_INTERVAL = 40;
    public final static String TAG = SmoothMoveView.class.getSimpleName();
    public final Context mContext;
    public final HLLMap mHllMap;
    public final MapType mMapType;
    public final int mAppSource;
    /**
     * Created lazily inside a main-looper runnable in refreshMarker, but also read from the
     * caller's thread in updatePointsAndMove.
     */
    public Marker mCarMarker;
    public final Handler mHandler;
    /**
     * Per-step magnitudes only, with no sign; move picks the direction from the compared
     * coordinates.
     */
    public double mXDistance;
    public double mYDistance;
    public int mOrderStatus;
    public List<OrderPathData> mOrderPathList;
    public final BitmapDescriptor mCarImage;
    /**
     * Last point placed by refreshMarker; its distance and duration drive the bubble, and
     * updatePointsAndMove rewrites its coordinates to the marker's real position.
     */
    public OrderPathData mCurrentPoint;
    public final onDriverPositionChangeListener mChangeListener;
    public Thread mThread;
    public DistanceViewController mDistanceViewController;

    public SmoothMoveView(Context context, MapType mapType, int appSource, HLLMap hllMap, @NonNull final BitmapDescriptor carImage, final onDriverPositionChangeListener changeListener) {
        mContext = context;
        mMapType = mapType;
        mAppSource = appSource;
        mHllMap = hllMap;
        mCarImage = carImage;
        mChangeListener = changeListener;
        mHandler = new Handler(Looper.getMainLooper());
        mOrderPathList = new ArrayList<>();
    }

    /**
     * Uses a centred anchor so rotation turns the icon around its middle; the controller's view is
     * passed only once refreshInfoWindow has created it.
     */
    private Marker addMarker(@NonNull LatLng start) {
        MarkerOptions options = new MarkerOptions()
                .zIndex(300)
                .position(start)
                .icon(mCarImage)
                .anchor(0.5f, 0.5f);

        return HLLMapManager.getInstance().addMarker(mHllMap, options, mDistanceViewController == null ? null : mDistanceViewController.getView());
    }

    /**
     * Step count is the ceiling of the time gap over TIME_INTERVAL, with the gap capped at 6000
     * ms. For locTimes 1000 and 3500, the gap is 2500, giving 62 steps plus 1 for the remainder,
     * so 63; a longitude change of 0.0063 gives 0.0001 per step. A zero locTime on either point
     * yields zero steps, meaning no animation.
     */
    private void calculateDistance(OrderPathData startItem, OrderPathData targetItem) {
        if (startItem == null || startItem.getLocTime() == 0 || targetItem == null || targetItem.getLocTime() == 0) {
            mXDistance = 0;
            mYDistance = 0;
            return;
        }
        long time = Math.abs(targetItem.getLocTime() - startItem.getLocTime());
        //主要用于判断时间是否相同，相同则直接定位，不需要动画
        if (time == 0) {
            mXDistance = 0;
            mYDistance = 0;
            return;
        }
        time = Math.min(time, 6 * 1000);

        long count = time / TIME_INTERVAL + ((time % TIME_INTERVAL) > 0 ? 1 : 0);
        mXDistance = Math.abs(targetItem.getLon() - startItem.getLon()) / count;
        mYDistance = Math.abs(targetItem.getLat() - startItem.getLat()) / count;
    }

    /**
     * Drops every runnable still queued on the main handler and interrupts the worker, whose
     * Thread.sleep then throws and ends move.
     */
    private void cancel() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mThread != null) {
            mThread.interrupt();
        }
    }

    /**
     * 根据点获取图标转的角度
     */
    private double getAngle(@NonNull LatLng fromP, @NonNull LatLng toP) {
        // Same longitude gives 0 when moving north and 180 when moving south; same latitude gives
        // -90 east and 90 west. Otherwise 180 is added when longitude decreases. Northeast at
        // slope 1 gives 45+0-90=-45, and northwest at slope -1 gives -45+180-90=45.
        double slope = getSlope(fromP, toP);
        if (slope == Double.MAX_VALUE) {
            return toP.getLatitude() > fromP.getLatitude() ? 0 : 180;
        } else if (slope == 0) {
            return (toP.getLongitude() > fromP.getLongitude()) ? -90 : 90;
        } else {
            final float deltaAngle = (toP.getLatitude() - fromP.getLatitude()) * slope < 0 ? 180 : 0;
            return Math.atan(slope) / Math.PI * 180 + deltaAngle - 90;
        }
    }


    private double getSlope(@NonNull LatLng fromP, @NonNull LatLng toP) {
        // Double.MAX_VALUE marks a vertical segment so getAngle can avoid dividing by zero.
        if (toP.getLongitude() == fromP.getLongitude()) {
            return Double.MAX_VALUE;
        }
        double slope = ((toP.getLatitude() - fromP.getLatitude()) / (toP.getLongitude() - fromP.getLongitude()));
        return slope;
    }

    /**
     * Drops null entries and points within 1e-6 of (0,0) on both axes; empty or null input returns
     * null rather than an empty list.
     */
    private List<OrderPathData> getValidPoint(final List<OrderPathData> orderPathDataList) {
        if (CollectionUtils.isEmpty(orderPathDataList)) {
            return null;
        }
        List<OrderPathData> result = new ArrayList<>();
        for (OrderPathData item : orderPathDataList) {
            if (item != null && !(Math.abs(item.getLat()) < 1e-6 && Math.abs(item.getLon()) < 1e-6)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Walks consecutive pairs of a snapshot. Each pair first posts a refreshMarker that places and
     * rotates the marker at the start point; smoothToTarget is false only for the first point. The
     * last point is posted without a target, and then the method returns.
     */
    private void move() throws InterruptedException {
        MapLogger.getInstance().d(TAG, "move()");
        List<OrderPathData> dataList = orderPathDataList();
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            OrderPathData startItem = dataList.get(i);
            LatLng start = new LatLng(startItem.getLat(), startItem.getLon());
            // 最后一个点直接刷新车辆位置，不再平滑移动
            if (i == dataList.size() - 1) {
                refreshMarker(startItem, start, null, true);
                return;
            }
            OrderPathData targetItem = dataList.get(i + 1);
            LatLng end = new LatLng(targetItem.getLat(), targetItem.getLon());

            refreshMarker(startItem, start, end, i != 0);
            calculateDistance(startItem, targetItem);
            // A zero or NaN step skips animating this pair, so the marker jumps to the next point
            // when its refreshMarker runs.
            if (Double.isNaN(mXDistance) || Double.isNaN(mYDistance) || (mXDistance == 0 && mYDistance == 0)) {
                continue;
            }
            boolean yaway = start.getLatitude() > end.getLatitude();
            boolean xaway = start.getLongitude() > end.getLongitude();
            // Positions are updated by subtraction, so the step is positive when the coordinate
            // must decrease.
            double xTemp = xaway ? mXDistance : (-1 * mXDistance);
            double yTemp = yaway ? mYDistance : (-1 * mYDistance);
            String pathId = !TextUtils.isEmpty(startItem.getPathId()) && startItem.getPathId().equals(targetItem.getPathId()) ? startItem.getPathId() : "";
            double latitude = start.getLatitude();
            double longitude = start.getLongitude();
            // Continues while the position is still on the start side of the end on both axes. An
            // axis with no change stays false on both sides, so only the moving axis ends the
            // loop; for example, at equal latitudes only longitude decides.
            while ((latitude > end.getLatitude()) == yaway && (longitude > end.getLongitude()) == xaway) {
                longitude = longitude - xTemp;
                latitude = latitude - yTemp;
                LatLng temp = new LatLng(latitude, longitude);
                // Intermediate positions that land on (0,0) are skipped, matching the filter in
                // getValidPoint.
                if (Math.abs(temp.getLatitude()) < 1e-6 && Math.abs(temp.getLongitude()) < 1e-6) {
                    continue;
                }
                // The synthetic step point carries the target's mmIdx, and the pathId only when
                // both ends share a non-empty one.
                final OrderPathData targetItem2 = new OrderPathData().setLat(latitude).setLon(longitude).setMmIdx(targetItem.getMmIdx()).setPathId(pathId);
                // The listener receives the segment end only when the target's mmIdx exceeds the
                // start's; otherwise it gets null.
                final LatLng endPoint = targetItem.getMmIdx() > startItem.getMmIdx() ? end : null;
                final LatLng finalTemp = temp;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the pair's refreshMarker on the same handler queue, so the
                        // marker normally exists; the guard covers its absence.
                        if (null == mHllMap || mCarMarker == null) {
                            return;
                        }
                        mCarMarker.setPosition(finalTemp);
                        if (mCarMarker.isInfoWindowShown()){
                            try{
                                mCarMarker.setPositionWithInfoWindow(finalTemp);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        if(mChangeListener != null) {
                            mChangeListener.onNeedEraseLine(targetItem2, true, endPoint);
                        }
                    }
                });
                // Paces the posts; an interrupt from cancel or moveLooper surfaces here and ends
                // the whole walk.
                Thread.sleep(TIME_INTERVAL);
            }
        }
    }

    /**
     * Interrupts any previous worker before starting a new one, so only the newest list is walked.
     * Steps that the old worker already posted still run on the main thread.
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
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * Returns a copy so the worker iterates without holding the lock while updatePointsAndMove
     * clears and refills the list. The elements are shared, not copied.
     */
    private synchronized List<OrderPathData> orderPathDataList() {
        if (CollectionUtils.isEmpty(mOrderPathList)) {
            return Collections.emptyList();
        }
        return new ArrayList<>(mOrderPathList);
    }

    /**
     * Hides the bubble for order statuses 10, 13, 14, 15 and 16, or when both values are
     * non-positive. The controller is built on first use. The adapter is set and shown only when
     * the bubble is not already visible; otherwise only the controller's update runs.
     */
    private void refreshInfoWindow(int distance, int eda) {
        MapLogger.getInstance().d(TAG, "refreshInfoWindow mOrderStatus=" + mOrderStatus + " distance=" + distance + " duration=" + eda);
        if (null == mCarMarker) {
            return;
        }

        // 这些订单状态下不显示气泡
        if (mOrderStatus == 15 ||
                mOrderStatus == 16 ||
                mOrderStatus == 10 ||
                mOrderStatus == 13 ||
                mOrderStatus == 14) {
            mCarMarker.hideInfoWindow();
            return;
        }
        if (distance <= 0 && eda <= 0) {
            mCarMarker.hideInfoWindow();
            return;
        }
        View infoWindowView = null;
        if (mDistanceViewController == null) {
            mDistanceViewController = new DistanceViewController(mContext, mMapType, mAppSource);
        }
        mDistanceViewController.update(mOrderStatus, distance, eda);
        infoWindowView = mDistanceViewController.getView();
        if (!mCarMarker.isInfoWindowShown() && infoWindowView != null) {
            mCarMarker.setInfoWindowAdapter(new ViewInfoWindowAdapter(infoWindowView));
            mCarMarker.showInfoWindow();
        }
    }

    /**
     * All marker work is posted to the main looper, so the caller's thread never touches the
     * marker here. The listener's erase call always passes a null end point from this path.
     */
    private void refreshMarker(@NonNull final OrderPathData startItem, @NonNull final LatLng init, final LatLng target, final boolean smoothToTarget) {
        MapLogger.getInstance().d(TAG, "refreshMarker mOrderStatus=" + mOrderStatus + " startLatLng=" + init + " toLatLng=" + target);
        if (mHandler == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == mHllMap) {
                    return;
                }
                if (mCarMarker == null) {
                    mCarMarker = addMarker(init);
                } else {
                    mCarMarker.setPosition(init);
                }
                setOnChangeListener(startItem, smoothToTarget);

                //更新气泡
                if (mCurrentPoint != null) {
                    refreshInfoWindow(mCurrentPoint.getDistance(), mCurrentPoint.getDuration());
                }
                if (mCarMarker != null && target != null) {
                    mCarMarker.setRotateAngle((float) getAngle(init, target));
                }
                if (mChangeListener != null) {
                    mChangeListener.onNeedEraseLine(startItem, smoothToTarget, null);
                }
            }
        });
    }

    /**
     * A null point leaves mCurrentPoint and the listener untouched.
     */
    private void setOnChangeListener(OrderPathData data, boolean smoothToTarget) {
        if (data != null) {
            mCurrentPoint = data;
            if (mChangeListener != null) {
                mChangeListener.onChange(mCurrentPoint, smoothToTarget);
            }
        }
    }

    public void destroy() {
        cancel();
        if (mCarMarker != null) {
            mCarMarker.hideInfoWindow();
            mCarMarker.remove();
        }
    }

    public void hideMarker() {
        if (mCarMarker != null) {
            mCarMarker.setVisible(false);
            mCarMarker.hideInfoWindow();
        }
        cancel();
    }


    /**
     * 更新司机位置接口
     * <p>
     * 将司机位置平滑地从上一个更新点移动到新的坐标点，以提供更流畅的地图动画效果
     */
    public void updatePointsAndMove(List<OrderPathData> list) {
        // Holds the same lock as orderPathDataList, so the worker's snapshot never sees a
        // half-rebuilt list.
        synchronized (this) {
            // 过滤无效的经纬度点
            List<OrderPathData> orderPathDataList = getValidPoint(list);
            if (CollectionUtils.isEmpty(orderPathDataList)) {
                return;
            }
            MapLogger.getInstance().d(TAG, "updatePointsAndMove()");

            // 处理 司机位置每更新一次，地图都需要重新加载一次新数据的情况
            if (!CollectionUtils.isEmpty(mOrderPathList) && mCurrentPoint != null && mCarMarker != null && mCarMarker.getPosition() != null) {
                mOrderPathList.clear();
                // 第一个是自己
                mCurrentPoint.setLat(mCarMarker.getPosition().getLatitude()).setLon(mCarMarker.getPosition().getLongitude());
                if (orderPathDataList.size() > 1) {
                    mCurrentPoint.setLocTime(orderPathDataList.get(0).getLocTime());
                }
                mOrderPathList.add(mCurrentPoint);

                List<OrderPathData> dataList;
                if (orderPathDataList.size() > 1) {
                    // subList is a view of the filtered list, which is not used elsewhere after
                    // this.
                    dataList = orderPathDataList.subList(1, orderPathDataList.size());
                } else {
                    dataList = orderPathDataList;
                }
                mOrderPathList.addAll(dataList);
            } else {
                mOrderPathList.addAll(orderPathDataList);
            }
            // A single point needs no animation, so it is placed directly without starting a
            // worker.
            if (mOrderPathList.size() == 1) {
                OrderPathData item0 = mOrderPathList.get(0);
                refreshMarker(item0, new LatLng(item0.getLat(), item0.getLon()), null, false);
            } else {
                moveLooper();
            }
        }
    }

    public void updateOrderStatus(int orderStatus){
        // Takes effect only on the next refreshInfoWindow call.
        mOrderStatus = orderStatus;
    }

    /**
     * 计算预估到达时间eta 和 预估里程eda
     *
     * @param latLngs  所有点
     * @param eda      预估里程
     * @param duration 预估时长
     */
    public void updateEdaEta(List<LatLng> latLngs, int eda, int duration) {
        // Each snapshot point missing a positive distance or duration gets them from its first
        // equal entry in latLngs. Distance is eda minus the accumulated lengths of the segments
        // ending at matched indices. For latLngs P0,P1,P2, points P1 and P2, and eda 1000,
        // segments of 100 and 50 give 900 and then 850.
        MapLogger.getInstance().d(TAG, "updateEdaEta distance=" + eda + " duration=" + duration);
        if (eda < 0 || duration < 0) return;
        List<OrderPathData> dataList = orderPathDataList();
        if (CollectionUtils.isEmpty(latLngs) || CollectionUtils.isEmpty(dataList)) {
            return;
        }
        float totalReport = 0;
        for (OrderPathData item : dataList) {
            // Points that already have a positive distance and duration keep them and add nothing
            // to the running total.
            if (item == null || item.getDistance() > 0 && item.getDuration() > 0) {
                continue;
            }
            LatLng pathLatLng = new LatLng(item.getLat(), item.getLon());
            for (int i = 0; i < latLngs.size(); i++) {
                LatLng latLng = latLngs.get(i);
                if (latLng == null || !pathLatLng.equals(latLng)) {
                    continue;
                }
                if (i != 0) {
                    totalReport += HLLMapUtils.calculateLineDistance(latLngs.get(i - 1), latLng);
                }
                // Clamped at zero so a total above eda never stores a negative distance.
                int distance = (int) Math.max(eda - totalReport, 0);
                item.setDistance(distance);
                item.setDuration(duration);
                break;
            }
        }
        if (mCurrentPoint == null) {
            return;
        }
        // Refreshes the bubble from the caller's thread, not through the handler.
        refreshInfoWindow(mCurrentPoint.getDistance(), mCurrentPoint.getDuration());
    }

    /**
     * 获取气泡图布局
     *
     * @param customView 自定义view
     * @param marker     marker
     * @return 传入的自定义view
     */
    public static View getInfoWindowView(View customView, Marker marker) {
        // Returns the given view unchanged; the marker argument is not used.
        return customView;
    }

    /**
     * onChange fires on the main thread for each point placed by refreshMarker; onNeedEraseLine
     * fires for those placements and for every animated step.
     */
    public interface onDriverPositionChangeListener {
        void onChange(OrderPathData data, boolean smoothToTarget);

        void onNeedEraseLine(OrderPathData startItem, boolean smoothToTarget, LatLng endPoint);
    }
}
