/*
 * Collects map gesture statistics for an order page and reports them, along with page and
 * route-search events, through SensorReporter. The constructor registers the object as the map's
 * camera listener and as a touch listener. A touch marks user interaction, and each finished
 * camera move is then classified by comparing its zoom with the previous one and tallied in
 * eventCounts. The trackGestureEvent overloads read those tallies, the time elapsed since
 * construction and the live camera to build their payloads.
 */
package com.wellaria.zenverex.mb.order.utils;

import sdk.map.core.base.common.SensorReporter;
import sdk.map.core.base.common.util.LogUtil;

import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.model.CameraPosition;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrderSensorReport implements HLLMap.OnCameraChangeListener {

    public static final String EVENT_TRUCK_GESTURE = "track_event_gesture_record";

    public static final String MODULE_ORDER_BUSINESS = "DestinationMapView";
    public static final String MODULE_MODIFY_ADDRESS = "AddressModifyMap";

    /**
     * Construction time in milliseconds; stay_time and the default scale stay time are measured
     * from it.
     */
    public final long startTime;
    /**
     * Starts as the construction timestamp. On the first touch-driven zoom change it is replaced
     * by the milliseconds elapsed until that change, e.g. created at 1000 and zoomed at 6000 gives
     * 5000, and it is not updated again.
     */
    public long scaleStayTime;
    /**
     * Zoom baseline that each finished camera move is compared with; 0 until the first camera
     * callback sets it.
     */
    public float previousZoomLevel;
    public boolean zoomChanged;
    /**
     * Set by the touch listener on a down or move action; camera moves that finish while it is
     * false only refresh the zoom baseline.
     */
    public boolean touchActive = false;
    /**
     * Tallies keyed by the GESTURE_ constants; a key that was never counted reads as 0.
     */
    public final SparseIntArray eventCounts = new SparseIntArray();

    static final int GESTURE_DRAG = 160;
    static final int GESTURE_ZOOM_IN = 161;
    static final int GESTURE_ZOOM_OUT = 162;

    public final HLLMap map;


    /**
     * Calls are made on the map here, so map must not be null.
     */
    public OrderSensorReport(HLLMap map) {
        this.map = map;
        startTime = System.currentTimeMillis();
        scaleStayTime = startTime;
        map.addOnCameraChangeListener(this);
        map.addOnMapTouchListener(this::onMapTouch);
    }

    private void onMapTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            touchActive = true;
        }
    }


    /**
     * Static one-off event marking that the base map was set up for the given order status and
     * module name.
     */
    public static void reportMapInit(int orderStatus, String pageSdk) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("map_track_name", "HLLMapCView");
        map.put("module", pageSdk);
        SensorReporter.getInstance().reportEvent("b_order", String.valueOf(orderStatus), "底图初始化上报", map);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    @Override

    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return;
        }
        // Without user touch, the map's current zoom becomes the new baseline, so camera moves
        // made by code are not counted as gestures.
        if (!touchActive) {
            //当前没有触摸事件
            if (map.getCameraPosition() != null)
                previousZoomLevel = map.getCameraPosition().getZoom();
            LogUtil.log("track_event_gesture_record: previousZoomLevel = " + previousZoomLevel);
            return;

        }
        float currentZoomLevel = cameraPosition.getZoom();
        LogUtil.log("track_event_gesture_record: currentZoom = " + currentZoomLevel
                + ", previous = " + previousZoomLevel);
        // Objects.equals boxes both floats and compares them exactly, so any zoom difference
        // counts as zoom in or out, and only an unchanged zoom counts as a drag.
        if (!Objects.equals(currentZoomLevel, previousZoomLevel)) {
            // Only the first zoom change turns scaleStayTime from a timestamp into a duration;
            // later changes leave it alone.
            if (!zoomChanged) {
                scaleStayTime = System.currentTimeMillis() - scaleStayTime;
            }
            if (currentZoomLevel > previousZoomLevel) {
                countEvent(GESTURE_ZOOM_IN);
            } else {
                countEvent(GESTURE_ZOOM_OUT);
            }
            zoomChanged = true;
        } else {
            countEvent(GESTURE_DRAG);
        }
        // The baseline advances after every touch-driven move, so each move is judged against the
        // one before it.
        previousZoomLevel = currentZoomLevel;
    }


    /**
     * Tracks a route-search event whose name and page_id depend on isDetail. MAP_TYPE_HLL maps to
     * one source label, and any other type, including null, maps to the alternative label.
     */
    public void reportRouteSearchEvent(boolean isDetail, String orderId, String driverId, MapType mapType, MapType searchLabel,
                                       int pageStatus, int pageSubStatus) {
        Map<String, Object> map = new HashMap<>(8);
        String pageId = isDetail ? "pickuppage" : "unloadingpage";
        map.put("page_id", pageId);
        map.put("order_id", orderId);
        map.put("driver_id", driverId);
        map.put("map_source", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
        map.put("route_type", searchLabel == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
        String pageSource = getPageFromStatus(pageStatus, pageSubStatus, "其他");
        LogUtil.log("OrderSensorReport: page_source = " + pageSource);
        map.put("page_source", pageSource);
        SensorReporter.getInstance().track(isDetail ? "pickuppage_RP" : "unloadingpage_RP", map);
    }


    /**
     * Gesture summary for the transport map. default_scale_stay_time is whole seconds since
     * construction when the zoom never changed, otherwise scaleStayTime truncated to seconds, e.g.
     * 5999 ms becomes "5". An unmatched page status falls back to the status number as text.
     */
    public void trackGestureEvent(int orderStatus, MapType mapType, int pageStatus, int pageSubStatus) {
        Map<String, Object> map = new HashMap<>(16);
        if (!zoomChanged) {
            map.put("default_scale_stay_time", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        } else {
            map.put("default_scale_stay_time", String.valueOf(scaleStayTime / 1000));
        }
        map.put("page_from", getPageFromStatus(pageStatus, pageSubStatus, String.valueOf(pageStatus)));
        fillCommonParams(map, orderStatus, mapType, "运输地图");
        SensorReporter.getInstance().track(EVENT_TRUCK_GESTURE, map);
    }

    /**
     * Shared payload: order status, map source, seconds since construction, the three gesture
     * counts, and the current zoom, bearing and tilt.
     */
    private void fillCommonParams(Map<String, Object> map, int orderStatus, MapType mapType, String channel) {
        map.put("arg1", "b_order");
        map.put("arg2", String.valueOf(orderStatus));//页面订单各个阶段
        map.put("map_source", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
        map.put("stay_time", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        map.put("channel", channel);
        map.put("drag_count", String.valueOf(eventCounts.get(GESTURE_DRAG)));
        map.put("zoom_out_count", String.valueOf(eventCounts.get(GESTURE_ZOOM_OUT)));
        map.put("zoom_in_count", String.valueOf(eventCounts.get(GESTURE_ZOOM_IN)));
        HLLMap hllMap = this.map;
        // With a camera position, bearing and tilt are stored as returned rather than as strings;
        // without one, all three camera fields are the string "0".
        if (hllMap != null && hllMap.getCameraPosition() != null) {
            map.put("scale_level", String.valueOf(this.map.getCameraPosition().getZoom()));
            map.put("rotate_angle", this.map.getCameraPosition().getBearing());
            map.put("skew_angle", this.map.getCameraPosition().getTilt());
        } else {
            map.put("scale_level", String.valueOf(0));
            map.put("rotate_angle", String.valueOf(0));
            map.put("skew_angle", String.valueOf(0));
        }

    }


    /**
     * Address-modify variant that sends only the shared fields, without default_scale_stay_time or
     * page_from.
     */
    public void trackGestureEvent(int orderStatus, MapType mapType) {
        HashMap<String, Object> map = new HashMap<>(16);
        fillCommonParams(map, orderStatus, mapType, "地址修改确认");
        SensorReporter.getInstance().track(EVENT_TRUCK_GESTURE, map);
    }

    private void countEvent(int event) {
        int count = eventCounts.get(event);
        eventCounts.put(event, count + 1);
    }


    /**
     * Maps page status and sub status to a label. Status 1 is refined by sub status (1 or 2, then
     * 3, then anything else), and statuses without a case return defaultFrom.
     */
    private String getPageFromStatus(int pageStatus, int subStatus, String defaultFrom) {
        LogUtil.log("getPageFromStatus: " + pageStatus + ", " + subStatus);
        switch (pageStatus) {
            case 0:
                return "抢单大厅";
            case 1:
                if (subStatus == 1 || subStatus == 2) {
                    return "开始出发";
                } else if (subStatus == 3) {
                    return "前往装货地";
                }
                return "待装货";
            case 2:
                return "已完成";
            case 7:
                return "前往卸货地";
            case 10:
                return "已完成";
            case 15:
                return "待装货";
            case 16:
                return "待卸货";
        }
        return defaultFrom;
    }
}
